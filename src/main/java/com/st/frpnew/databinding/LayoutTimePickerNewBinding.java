/*
 * Gives typed access to the views of the layout_time_picker_new layout, whose root is a
 * RelativeLayout. The inflate overloads produce the view tree and always route it through bind.
 * bind resolves seven required ids in order: two buttons, two containers, then the three LoopView
 * children. It returns an immutable binding only when all seven are found, and otherwise throws
 * with the resource name of the first one that was not found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.pickerview.LoopView;
import com.st.frpnew.R;

/**
 * A view binding class for the file {@code layout_time_picker_new.xml}.
 */
public final class LayoutTimePickerNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout containerPicker;
    @NonNull
    public final RelativeLayout containerToolbar;
    @NonNull
    public final LoopView pickerHour;
    @NonNull
    public final LoopView pickerMeridian;
    @NonNull
    public final LoopView pickerMinute;

    /**
     * Private, so the only way to get an instance is through bind or inflate, which guarantee that
     * every argument is non-null.
     */
    private LayoutTimePickerNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull LinearLayout containerPicker,
            @NonNull RelativeLayout containerToolbar, @NonNull LoopView pickerHour,
            @NonNull LoopView pickerMeridian, @NonNull LoopView pickerMinute) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.containerPicker = containerPicker;
        this.containerToolbar = containerToolbar;
        this.pickerHour = pickerHour;
        this.pickerMeridian = pickerMeridian;
        this.pickerMinute = pickerMinute;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimePickerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_time_picker_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimePickerNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.container_picker;
            LinearLayout containerPicker = rootView.findViewById(id);
            if (containerPicker == null) {
                break missingId;
            }

            id = R.id.container_toolbar;
            RelativeLayout containerToolbar = rootView.findViewById(id);
            if (containerToolbar == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            LoopView pickerHour = rootView.findViewById(id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_meridian;
            LoopView pickerMeridian = rootView.findViewById(id);
            if (pickerMeridian == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            LoopView pickerMinute = rootView.findViewById(id);
            if (pickerMinute == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; a ConstraintLayout or any other
            // root throws ClassCastException here.
            return new LayoutTimePickerNewBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
                    containerPicker, containerToolbar, pickerHour, pickerMeridian, pickerMinute);
        }
        // Reached only by a break, with id still set to the failed lookup. getResourceName makes
        // the message carry a name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
