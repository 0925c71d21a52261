/*
 * Shows a full-width list dialog anchored to the bottom of the screen, built from a string array,
 * and reports the tapped row's index to a listener. The listener lives in a static field that the
 * constructor sets. A SpinnerWindow must therefore be constructed before showSpinner is called,
 * and every later dialog reports to the listener of the most recently constructed instance.
 */
package com.st.frpnew.spinnerIOS;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.st.frpnew.R;

public class SpinnerWindow {

    /**
     * Shared by all instances and by the static showSpinner; each constructor call replaces it.
     */
    private static SpinnerWindow_interface spinnerWindow_interface;

    public SpinnerWindow(SpinnerWindow_interface spinnerWindow_interface){
        SpinnerWindow.spinnerWindow_interface = spinnerWindow_interface;
    }

    public static void showSpinner(Context context, String[] spinner_items){

        final Dialog dialog_spinner = new Dialog(context);
        dialog_spinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_spinner.setContentView(R.layout.spinner_dialog);

        //setting dialog on the bottom of the screen
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog_spinner.getWindow();
        // Copies the window's current attributes so that only width and height change;
        // MATCH_PARENT width with bottom gravity stretches the dialog along the bottom edge.
        params.copyFrom(window.getAttributes());
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        dialog_spinner.getWindow().setGravity(Gravity.BOTTOM);
        dialog_spinner.getWindow().getAttributes().windowAnimations = R.style.custom_alert_dialog_animation_spinner;

        ListView spinner_listView = dialog_spinner.findViewById(R.id.listview_spinner);
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.spinner_textview,R.id.number_textview,spinner_items);
        spinner_listView.setAdapter(arrayAdapter);
        spinner_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes spinner_items, so the caller can look up the chosen string
                // in the array it passed.
                spinnerWindow_interface.selectedPosition(position);
                if(dialog_spinner!=null){
                    dialog_spinner.dismiss();
                    dialog_spinner.cancel();
                }
            }
        });

        dialog_spinner.show();
    }
}
