/*
 * Gives typed access to an image and two text labels in the live_dj_row layout under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind requires
 * dj_image_view, live_dj_count and live_dj_name, checked in that order, and either returns an
 * immutable binding or throws, naming the first id it could not find.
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

/**
 * A view binding class for the file {@code live_dj_row.xml}.
 */
public final class LiveDjRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView djImageView;
    @NonNull
    public final CustomTextView liveDjCount;
    @NonNull
    public final CustomTextView liveDjName;

    /**
     * Private, so bind is the only path in, and it passes three views already checked to be
     * non-null.
     */
    private LiveDjRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView djImageView,
            @NonNull CustomTextView liveDjCount, @NonNull CustomTextView liveDjName) {
        this.rootView = rootView;
        this.djImageView = djImageView;
        this.liveDjCount = liveDjCount;
        this.liveDjName = liveDjName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveDjRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveDjRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_dj_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveDjRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.dj_image_view;
            ImageView djImageView = rootView.findViewById(id);
            if (djImageView == null) {
                break missingId;
            }

            id = R.id.live_dj_count;
            CustomTextView liveDjCount = rootView.findViewById(id);
            if (liveDjCount == null) {
                break missingId;
            }

            id = R.id.live_dj_name;
            CustomTextView liveDjName = rootView.findViewById(id);
            if (liveDjName == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; other root types throw
            // ClassCastException.
            return new LiveDjRowBinding((ConstraintLayout) rootView, djImageView, liveDjCount,
                    liveDjName);
        }
        // id still holds the failed value, so the message names that view through its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
