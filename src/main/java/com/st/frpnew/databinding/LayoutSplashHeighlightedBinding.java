/*
 * Gives typed access to the eight required views of the layout_splash_heighlighted layout under a
 * ConstraintLayout root. The inflate overloads create the view tree and always pass it to bind.
 * bind resolves each id in the declared order and returns a fully populated, immutable binding, or
 * stops at the first id that yields null and throws with that id's resource name. getRoot exposes
 * the same root object bind was given.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding class for the file {@code layout_splash_heighlighted.xml}.
 */
public final class LayoutSplashHeighlightedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final CustomTextView btnLiveDjs;
    @NonNull
    public final CustomTextView btnMembers;
    @NonNull
    public final ImageView ivAppLogo;
    @NonNull
    public final CustomTextView tvAppDesc;
    @NonNull
    public final CustomTextView tvWelcome;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;

    private LayoutSplashHeighlightedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView btnLiveDjs,
            @NonNull CustomTextView btnMembers, @NonNull ImageView ivAppLogo,
            @NonNull CustomTextView tvAppDesc, @NonNull CustomTextView tvWelcome,
            @NonNull View view, @NonNull View view1) {
        this.rootView = rootView;
        this.avi = avi;
        this.btnLiveDjs = btnLiveDjs;
        this.btnMembers = btnMembers;
        this.ivAppLogo = ivAppLogo;
        this.tvAppDesc = tvAppDesc;
        this.tvWelcome = tvWelcome;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSplashHeighlightedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSplashHeighlightedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_splash_heighlighted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSplashHeighlightedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.avi;
            AVLoadingIndicatorView avi = rootView.findViewById(id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.btn_live_djs;
            CustomTextView btnLiveDjs = rootView.findViewById(id);
            if (btnLiveDjs == null) {
                break missingId;
            }

            id = R.id.btn_members;
            CustomTextView btnMembers = rootView.findViewById(id);
            if (btnMembers == null) {
                break missingId;
            }

            id = R.id.iv_app_logo;
            ImageView ivAppLogo = rootView.findViewById(id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.tv_app_desc;
            CustomTextView tvAppDesc = rootView.findViewById(id);
            if (tvAppDesc == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            CustomTextView tvWelcome = rootView.findViewById(id);
            if (tvWelcome == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // The cast needs rootView itself to be a ConstraintLayout; a different root type fails
            // here with ClassCastException, not with the missing-view exception below.
            return new LayoutSplashHeighlightedBinding((ConstraintLayout) rootView, avi, btnLiveDjs,
                    btnMembers, ivAppLogo, tvAppDesc, tvWelcome, view, view1);
        }
        // Runs only when the block was left by a break, and id then still holds the value that
        // failed. getResourceName converts it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
