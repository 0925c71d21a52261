/*
 * Files a track or video into the user's default folder. getDefaultFolder fetches that folder and,
 * only when it comes back with status 1 and active "1", chains a second request built by
 * makeTrackRequest. That builder also records the folder name for the success toast. Results end
 * in a toast or in the DownloadView, and any error opens FolderManagerFrag instead.
 */
package com.st.frpnew.Presenter

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.st.frpnew.R
import com.st.frpnew.config.App
import com.st.frpnew.fragments.dj_side.FolderManagerFrag
import com.st.frpnew.models.SongAddedResponseModel
import com.st.frpnew.models.folder.DefaultFolderModel
import com.st.frpnew.utils.SessionManagement
import com.st.frpnew.utils.ToastUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class DownloadPresenter(private val context: Context, private val trackID: String, private val type: String, private val view: DownloadView) {

    /**
     * onError has an empty default body, so implementers may skip it.
     */
    interface DownloadView {
        fun showProgress()
        fun hideProgress()

        fun <T>onResponse(response: T)

        fun onError(throwable: Throwable) {}
    }

    /**
     * Runs only inside the chained request, so folderName is set before onResponse reads it. For
     * example, type "video" with id 42 sends videoID=42 and an empty trackID, while any other type
     * sends the reverse.
     */
    private fun makeTrackRequest(folderInfo: DefaultFolderModel.Data): Map<String, String> {
        folderName = folderInfo.name

        val data: HashMap<String, String> = HashMap()
        data["type"] = "add_file"
        data["token"] = SessionManagement.getToken()
        data["folderID"] = folderInfo.folderID
        if (type == "video") {
            data["videoID"] = trackID
            data["trackID"] = ""
        } else {
            data["trackID"] = trackID
            data["videoID"] = ""
        }

        return data
    }

    private var folderName: String = ""

    /**
     * Returns the subscription so the caller can dispose it.
     */
    fun getDefaultFolder(): Disposable {
        view.showProgress()

        val map = HashMap<String, String>()
        map["type"] = "get_default_folder"
        map["token"] = SessionManagement.getToken()

        val disposable = App.getApiHelper().defaultFolderRx(map).flatMap {
            when (it.status) {
                1 ->
                    if (it.data?.active.equals("1"))
                        App.getApiHelper().songAddedToFolderRx(makeTrackRequest(it.data))
                    else
                        Single.just(it)
                else -> Single.just(it)
            }
        }.subscribe({ response ->  onResponse(response) }, { error -> onError(error)})

        return disposable
    }

    private fun <T>onResponse(response: T) {
        view.hideProgress()
        if (response is SongAddedResponseModel) {
            when (response.status) {
                1 ->
                    when (response.data.fileStatus) {
                        1 -> ToastUtil.customToastMsg(context, "File Downloaded to Default Folder:", folderName)
                        0 -> ToastUtil.customToastMsg(context, "File Already Exist in Folder", null)
                    }
                else ->
                    view.onResponse(response)
            }
        } else
            view.onResponse(response)
    }

    private fun onError(error: Throwable) {
        Log.e("error", ":$error")
        view.hideProgress()
        view.onError(error)
        // An empty folder id is passed to the picker.
        openFolderDialog("", trackID, type)
    }

    private fun openFolderDialog(folderID: String, trackID: String, type: String) {
        val frag = FolderManagerFrag()
        (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()?.add(R.id.parent_layout_container, frag)?.commit()

        frag.addTrackMakeDefault(folderID, trackID, type)
    }
}
