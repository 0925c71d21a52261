/*
 * A PopupWindow with three LoopView wheels. The year items run from minYear to maxYear, so a year
 * is minYear plus the year wheel's index. The month wheel holds 01–12 and the day wheel 01 up to
 * the month's length, their indices being month − 1 and day − 1. The constructor copies the
 * Builder's settings, places the wheels at the starting date and fills the days. After that, a
 * stop of the year or month wheel refills the day wheel, and confirm reads the three indices back,
 * reports them and slides the window out.
 */
package com.st.frpnew.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import com.st.frpnew.databinding.LayoutDatePickerInvertedBinding;
import com.st.frpnew.databinding.LayoutDatePickerNewBinding;
import com.st.frpnew.pickerview.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker that slides up from the bottom of the screen with a wheel each for year, month and
 * day. Confirm hands the date to the listener, written "MM-dd-yyyy"; Cancel, Back or a tap outside
 * closes it. Made through DatePickerPopWin.Builder.
 */
public class DatePickerPopWin extends PopupWindow {

    /**
     * Used to parse the starting date. confirm writes the same pattern, so a dateDesc can be
     * passed back in as dateChose.
     */
    private static final String DATE_FORMAT = "MM-dd-yyyy";

    public interface OnDatePickedListener {
        /**
         * month and day count from 1.
         */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    private final OnDatePickedListener listener;
    /**
     * Kept because the year wheel stores indices only.
     */
    private final int minYear;
    private final LoopView yearLoopView;
    private final LoopView monthLoopView;
    private final LoopView dayLoopView;

    private DatePickerPopWin(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        minYear = builder.minYear;

        // The inverted layout puts the wheels in day, month, year order.
        View root;
        Button cancelButton;
        Button confirmButton;
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        // Both layouts expose the same views under the same names, so the rest of the constructor
        // does not depend on which one was inflated.
        if (builder.showDayMonthYear) {
            LayoutDatePickerInvertedBinding binding = LayoutDatePickerInvertedBinding.inflate(inflater);
            root = binding.getRoot();
            cancelButton = binding.btnCancel;
            confirmButton = binding.btnConfirm;
            yearLoopView = binding.pickerYear;
            monthLoopView = binding.pickerMonth;
            dayLoopView = binding.pickerDay;
        } else {
            LayoutDatePickerNewBinding binding = LayoutDatePickerNewBinding.inflate(inflater);
            root = binding.getRoot();
            cancelButton = binding.btnCancel;
            confirmButton = binding.btnConfirm;
            yearLoopView = binding.pickerYear;
            monthLoopView = binding.pickerMonth;
            dayLoopView = binding.pickerDay;
        }
        // The picker takes the bottom of the screen; a tap outside it or Back closes it.
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take the Back key. On older Android versions a background
        // drawable is needed for outside touches and Back to close it, hence the transparent one.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelButton.setText(builder.textCancel);
        cancelButton.setTextColor(builder.colorCancel);
        // Button.setTextSize takes sp.
        cancelButton.setTextSize(builder.btnTextSize);
        confirmButton.setText(builder.textConfirm);
        confirmButton.setTextColor(builder.colorConfirm);
        confirmButton.setTextSize(builder.btnTextSize);
        yearLoopView.setTextSize(builder.viewTextSize);
        monthLoopView.setTextSize(builder.viewTextSize);
        dayLoopView.setTextSize(builder.viewTextSize);
        cancelButton.setOnClickListener(v -> dismissPopWin());
        confirmButton.setOnClickListener(v -> confirm());

        Calendar chosen = Calendar.getInstance();
        if (builder.dateChose != null) {
            try {
                // SimpleDateFormat is lenient by default, so a part out of range, such as month
                // 13, rolls into the next year instead of failing. On a parse error the date stays
                // at today.
                chosen.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(builder.dateChose));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        yearLoopView.setDataList(numbers(builder.minYear, builder.maxYear, "%d"));
        // A year outside minYear to maxYear is clamped by setInitPosition to the first or last
        // item.
        yearLoopView.setInitPosition(chosen.get(Calendar.YEAR) - builder.minYear);
        monthLoopView.setDataList(numbers(1, 12, "%02d"));
        // Calendar.MONTH counts from 0, which is the index of the matching item, as "01" is at 0.
        monthLoopView.setInitPosition(chosen.get(Calendar.MONTH));
        // Must come after the year and month are placed and before the day's position, because the
        // day list depends on both and setInitPosition clamps to it.
        refreshDays();
        dayLoopView.setInitPosition(chosen.get(Calendar.DAY_OF_MONTH) - 1);

        // The number of days follows the year and month on the wheels.
        yearLoopView.setLoopListener(item -> refreshDays());
        // setInitPosition never calls the listener, so these can be set last and the constructor
        // calls refreshDays itself. The day wheel needs no listener, since confirm reads it when
        // pressed.
        monthLoopView.setLoopListener(item -> refreshDays());
    }

    /**
     * Inclusive at both ends; Locale.US keeps ASCII digits whatever the device locale.
     */
    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, format, i));
        }
        return list;
    }

    /**
     * Fills the day wheel for the year and month shown, keeping the day where it fits.
     */
    private void refreshDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, and day 1 keeps the date inside the chosen month,
        // so getActualMaximum reads that month: year 2024 with month index 1 gives 29.
        calendar.clear();
        calendar.set(minYear + yearLoopView.getSelectedItem(), monthLoopView.getSelectedItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayLoopView.getSelectedItem();
        dayLoopView.setDataList(numbers(1, days, "%02d"));
        // In that February the 31st, index 30, becomes index 28, the 29th; a day that fits stays
        // where it is.
        dayLoopView.setInitPosition(Math.min(day, days - 1));
    }

    private void confirm() {
        int year = minYear + yearLoopView.getSelectedItem();
        int month = monthLoopView.getSelectedItem() + 1;
        int day = dayLoopView.getSelectedItem() + 1;
        // Month 3, day 7 and year 1995 give "03-07-1995", the DATE_FORMAT layout.
        String dateDesc = String.format(Locale.US, "%02d-%02d-%04d", month, day, year);
        if (listener != null) {
            listener.onDatePickCompleted(year, month, day, dateDesc);
        }
        // Runs after the listener and closes through the slide-out.
        dismissPopWin();
    }

    public void showPopWin(Activity activity) {
        // The decor view only supplies the window, and Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Slides up from one full height of its own below its place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(400);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        getContentView().startAnimation(animation);
    }

    public void dismissPopWin() {
        // The reverse of showPopWin: from its place down by its own height, speeding up as it
        // goes.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(400);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissed only once the slide-out has played.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getContentView().startAnimation(animation);
    }

    /**
     * Every setting has a default, so only the context and the listener are required. Each setter
     * returns the Builder for chaining, and build hands it whole to the private constructor.
     */
    public static class Builder {

        private final Context context;
        private final OnDatePickedListener listener;
        private boolean showDayMonthYear;
        private int minYear = 1900;
        /**
         * Worked out when the Builder is made: the year after the current one at that time.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String textCancel = "Cancel";
        private String textConfirm = "Confirm";
        private String dateChose;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int btnTextSize = 16;
        private int viewTextSize = 25;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        /**
         * The date shown first, written "MM-dd-yyyy"; today when not given.
         */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        /**
         * Button text size in sp.
         */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /**
         * Wheel text size in sp.
         */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        /**
         * true shows the wheels in day, month, year order.
         */
        public Builder showDayMonthYear(boolean showDayMonthYear) {
            this.showDayMonthYear = showDayMonthYear;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
