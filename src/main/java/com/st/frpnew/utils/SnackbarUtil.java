/*
 * Five public entry points each pair a fixed background colour with a short or long duration and
 * hand both to the one private show(). show() anchors a Snackbar to the activity's content view,
 * recolours the bar and its text, and displays it at once.
 */
package com.st.frpnew.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Messages at the bottom of the activity's content: green for success, red for errors, orange for
 * warnings. A null activity shows nothing.
 */
public class SnackbarUtil {

    /**
     * Parsed once when the class loads; show() only applies them, so callers choose a colour
     * through the method they call.
     */
    private static final int SUCCESS = Color.parseColor("#2E7D32");
    private static final int ERROR = Color.parseColor("#C62828");
    private static final int WARNING = Color.parseColor("#E65100");

    public static void showSuccessShortSnackbar(Activity activity, String message) {
        show(activity, message, SUCCESS, Snackbar.LENGTH_SHORT);
    }

    public static void showSuccessLongSnackbar(Activity activity, String message) {
        show(activity, message, SUCCESS, Snackbar.LENGTH_LONG);
    }

    public static void showErrorShortSnackbar(Activity activity, String message) {
        show(activity, message, ERROR, Snackbar.LENGTH_SHORT);
    }

    public static void showErrorLongSnackbar(Activity activity, String message) {
        show(activity, message, ERROR, Snackbar.LENGTH_LONG);
    }

    public static void showWarningShortSnackbar(Activity activity, String message) {
        show(activity, message, WARNING, Snackbar.LENGTH_SHORT);
    }

    private static void show(Activity activity, String message, int color, int duration) {
        if (activity == null) {
            return;
        }
        // Snackbar.make starts its search for a parent from the root content view, so the bar
        // works with whatever layout the activity has set.
        View content = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, message, duration);
        View view = snackbar.getView();
        view.setBackgroundColor(color);
        // The message view is found by the Material library's id so its text can be white over
        // each of the three backgrounds; longer messages wrap to at most four lines.
        TextView text = view.findViewById(com.google.android.material.R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        text.setMaxLines(4);
        snackbar.show();
    }
}
