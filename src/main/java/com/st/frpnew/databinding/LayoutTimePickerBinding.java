/*
 * Gives typed access to the time picker and its two action labels in the layout_time_picker
 * layout. inflate creates the tree and hands it to bind, which requires timepicker, tv_cancel and
 * tv_ok, checked in that order. If all three are found, bind builds an immutable binding around
 * the ConstraintLayout root; otherwise it throws, naming the first id not found.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

/**
 * A view binding class for the file {@code layout_time_picker.xml}.
 */
public final class LayoutTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TimePicker timepicker;
    @NonNull
    public final CustomTextView tvCancel;
    @NonNull
    public final CustomTextView tvOk;

    /**
     * Only bind calls this, after confirming each view is non-null.
     */
    private LayoutTimePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TimePicker timepicker, @NonNull CustomTextView tvCancel,
            @NonNull CustomTextView tvOk) {
        this.rootView = rootView;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimePickerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.timepicker;
            TimePicker timepicker = rootView.findViewById(id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            CustomTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            CustomTextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutTimePickerBinding((ConstraintLayout) rootView, timepicker, tvCancel,
                    tvOk);
        }
        // id still holds the value that failed, and getResourceName gives its readable name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
