/*
 * Gives typed access to sixteen required views of the main_frag_layout layout: four ImageButtons,
 * four CardViews, four ImageViews and four CustomTextViews, all under a ConstraintLayout root. The
 * inflate overloads create the tree and always pass it to bind. bind resolves the ids group by
 * group, all buttons first, then cards, images and texts, and builds the binding only when all
 * sixteen are found. Otherwise it throws on the first id that is not found, and every field is
 * fixed once construction completes.
 */
package com.st.frpnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.frpnew.R;
import com.st.frpnew.views.CustomTextView;

/**
 * A view binding class for the file {@code main_frag_layout.xml}.
 */
public final class MainFragLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton button1;
    @NonNull
    public final ImageButton button2;
    @NonNull
    public final ImageButton button3;
    @NonNull
    public final ImageButton button4;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final CardView cardView4;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    @NonNull
    public final CustomTextView textView1;
    @NonNull
    public final CustomTextView textView2;
    @NonNull
    public final CustomTextView textView3;
    @NonNull
    public final CustomTextView textView4;

    /**
     * Takes the root plus sixteen views in group order: buttons, cards, images, texts. bind passes
     * them in that same order, so any new argument must be added in both places in matching
     * position.
     */
    private MainFragLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton button1, @NonNull ImageButton button2,
            @NonNull ImageButton button3, @NonNull ImageButton button4, @NonNull CardView cardView,
            @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
            @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull ImageView image4, @NonNull CustomTextView textView1,
            @NonNull CustomTextView textView2, @NonNull CustomTextView textView3,
            @NonNull CustomTextView textView4) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_frag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.button1;
            ImageButton button1 = rootView.findViewById(id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.button2;
            ImageButton button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.button3;
            ImageButton button3 = rootView.findViewById(id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.button4;
            ImageButton button4 = rootView.findViewById(id);
            if (button4 == null) {
                break missingId;
            }

            // The first card's id is cardView, with no digit, while the others are numbered 2 to
            // 4.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = rootView.findViewById(id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = rootView.findViewById(id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = rootView.findViewById(id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.textView1;
            CustomTextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            CustomTextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            CustomTextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            CustomTextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; a different root type throws
            // ClassCastException here even after all sixteen lookups succeed.
            return new MainFragLayoutBinding((ConstraintLayout) rootView, button1, button2, button3,
                    button4, cardView, cardView2, cardView3, cardView4, image1, image2, image3,
                    image4, textView1, textView2, textView3, textView4);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName gives
        // the exception a readable package:type/entry name and throws Resources.NotFoundException
        // for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
