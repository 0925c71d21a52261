/*
 * Gives typed access to the eight required views of the live_dj_frag layout, including a
 * RecyclerView, a CustomEditText and an AVLoadingIndicatorView, under a ConstraintLayout root. The
 * inflate overloads create the tree, then bind resolves each id in a fixed order. bind builds the
 * immutable binding only when every lookup returns non-null, and otherwise throws, naming the
 * first id that failed. getRoot returns the exact root object that was bound.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomEditText;
import com.st.frpnew.views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding class for the file {@code live_dj_frag.xml}.
 */
public final class LiveDjFragBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AVLoadingIndicatorView avi;
    @NonNull
    public final CustomTextView djCountTv;
    @NonNull
    public final View imageView;
    @NonNull
    public final CustomTextView myGroup;
    @NonNull
    public final ImageView myGroupIcon;
    @NonNull
    public final LinearLayout myGroupView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomEditText searchView;

    /**
     * Reached only from bind, after all eight lookups have succeeded, so no field is ever null.
     */
    private LiveDjFragBinding(@NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView avi, @NonNull CustomTextView djCountTv,
            @NonNull View imageView, @NonNull CustomTextView myGroup, @NonNull ImageView myGroupIcon,
            @NonNull LinearLayout myGroupView, @NonNull RecyclerView recyclerView,
            @NonNull CustomEditText searchView) {
        this.rootView = rootView;
        this.avi = avi;
        this.djCountTv = djCountTv;
        this.imageView = imageView;
        this.myGroup = myGroup;
        this.myGroupIcon = myGroupIcon;
        this.myGroupView = myGroupView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDjFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDjFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_dj_frag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDjFragBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.avi;
            AVLoadingIndicatorView avi = rootView.findViewById(id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.dj_count_tv;
            CustomTextView djCountTv = rootView.findViewById(id);
            if (djCountTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            View imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.myGroup;
            CustomTextView myGroup = rootView.findViewById(id);
            if (myGroup == null) {
                break missingId;
            }

            id = R.id.myGroupIcon;
            ImageView myGroupIcon = rootView.findViewById(id);
            if (myGroupIcon == null) {
                break missingId;
            }

            id = R.id.myGroupView;
            LinearLayout myGroupView = rootView.findViewById(id);
            if (myGroupView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_view;
            CustomEditText searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; any other root type throws
            // ClassCastException at this cast.
            return new LiveDjFragBinding((ConstraintLayout) rootView, avi, djCountTv, imageView,
                    myGroup, myGroupIcon, myGroupView, recyclerView, searchView);
        }
        // id keeps the value from the failed step, and getResourceName turns it into a readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
