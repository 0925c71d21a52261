/*
 * Stateless helpers shared across the app: screen size and dp conversion from the system display
 * metrics, view and image extensions, date formatting, device and app info, blocking touches on an
 * activity window, a network check, turning a drawable into a bitmap and a list sort that accepts
 * null keys. Each function works only from its arguments, the system resources or the context it
 * is given.
 */
package com.st.frpnew.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.st.frpnew.config.ApiConstant
import com.st.frpnew.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.comparisons.compareValues

/**
 * Uses the system Resources rather than an app context, so callers need no Context.
 */
fun getDisplayMetrics(): DisplayMetrics {
    return Resources.getSystem().displayMetrics
}

fun getDeviceWidth(): Int {
    return getDisplayMetrics()!!.widthPixels
}

fun getDeviceHeight(): Int {
    return getDisplayMetrics()!!.heightPixels
}

/**
 * Rounds to the nearest pixel: with density 2.75, 60 dp gives 60 * 2.75 + 0.5 = 165.5, which
 * truncates to 165.
 */
fun dp2px(dp: Int): Int {
    val scale = getDisplayMetrics()!!.density
    return (dp * scale + 0.5f).toInt()
}

fun ViewGroup.inflate(resource: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resource, this, attachToRoot)
}

/**
 * Has an effect only when the background is a GradientDrawable; color is a color resource id,
 * resolved through the view's context.
 */
fun View.changeBackground(color: Int) {
    (background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, color))
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = R.drawable.avatar_icon) {
    // A url starting with http is loaded as given; any other value is appended to a fixed host and
    // passed through ApiConstant.server. The placeholder shows while loading, and the image is
    // cropped to a circle.
    val imageUrl = if (url?.startsWith("http") == true) url else ApiConstant.server("https://www.media-portal.example$url")
    Glide.with(context)
        .load(imageUrl)
        .apply(RequestOptions().placeholder(placeholder).circleCrop())
        .into(this)
}

internal inline fun <reified T> Gson.fromJson(json: JsonElement): T = this.fromJson(json, T::class.java)

/**
 * Gives 32 hex characters from a random UUID with its dashes removed, followed by the current time
 * in milliseconds.
 */
fun generateUUID(): String {
    return UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis()
}

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

fun addFont(context: Context?, textView: TextView, fontName: String) {
    val assets = context?.assets ?: return
    val typeface = Typeface.createFromAsset(assets, "fonts/" + fontName)
    textView.typeface = typeface
}

/**
 * Parses a UTC timestamp of the form yyyy-MM-dd'T'HH:mm:ss'Z' and rewrites it in the device time
 * zone with a 12-hour clock and an AM/PM marker; empty input or a parse failure gives an empty
 * string.
 */
fun parseDate(strDate: String): String {
    var dateString = ""
    if (TextUtils.isEmpty(strDate)) {
        return dateString
    }
    val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    try {
        apiFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = apiFormat.parse(strDate)
        val printFormat = SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.getDefault())
        printFormat.timeZone = TimeZone.getDefault()
        dateString = printFormat.format(date)
    } catch (ex: ParseException) {
        ex.printStackTrace()
    }
    return dateString
}

/**
 * Formats epoch milliseconds in the device's default time zone with a 24-hour clock; any exception
 * gives an empty string.
 */
fun getTimeDate(timeStamp: Long): String {
    return try {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val date = Date(timeStamp)
        dateFormat.format(date)
    } catch (e: Exception) {
        ""
    }
}

fun getAppVersion(context: Context): String {
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

/**
 * FLAG_NOT_TOUCHABLE makes the window ignore touches, so passing false blocks all touch input to
 * the activity until it is called again with true.
 */
fun enableUserInteraction(activity: Activity?, isEnable: Boolean) {
    if (isEnable) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    else activity?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun enableUserInteraction(context: Context?, isEnable: Boolean) {
    if (isEnable) (context as? Activity)?.window?.clearFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    else (context as? Activity)?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}

/**
 * A BitmapDrawable that has a bitmap is returned as it is; any other drawable is drawn into a new
 * ARGB_8888 bitmap at its intrinsic size.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    var bitmap: Bitmap? = null

    if (drawable is BitmapDrawable) {
        if (drawable.bitmap != null) {
            return drawable.bitmap
        }
    }


    // Drawables with no intrinsic size, such as a plain color, report -1, so they are drawn into a
    // 1x1 bitmap that they fill completely.
    bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        ) // Single color bitmap will be created of 1x1 pixel
    } else {
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }

    val canvas = Canvas(bitmap!!)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Sorts in place by the selector's value; compareValues puts null keys before non-null ones, and
 * lists of zero or one element are left unchanged.
 */
inline fun <T, R : Comparable<R>> MutableList<T>.sortBy(crossinline selector: (T) -> R?) {
    if (size > 1) {
        sortWith(Comparator { a, b -> compareValues(selector(a), selector(b)) })
    }
}
