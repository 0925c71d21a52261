/*
 * Keeps the EditText background's color filter the same when the layout's error or drawable state
 * changes. Each override reads the filter currently on the EditText background, lets
 * TextInputLayout run its normal logic (which may re-tint that background), and then puts the
 * saved filter back. Both helpers do nothing, or return null, when there is no EditText or it has
 * no background.
 */
package com.st.frpnew.custom;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {
    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs,
                                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable final CharSequence errorText) {
        // The filter is read before super.setError so it is the pre-error one. If it is null, null
        // is put back and any tint the superclass added is removed.
        final ColorFilter backgroundDefaultColorFilter = getBackgroundDefaultColorFilter();
        super.setError(errorText);
        updateBackgroundColorFilter(backgroundDefaultColorFilter);
    }

    @Override
    protected void drawableStateChanged() {
        final ColorFilter backgroundDefaultColorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        updateBackgroundColorFilter(backgroundDefaultColorFilter);
    }

    /**
     * Passing null clears the background's filter rather than leaving it unchanged.
     */
    private void updateBackgroundColorFilter(@Nullable final ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Nullable
    private ColorFilter getBackgroundDefaultColorFilter() {
        return getEditText() != null && getEditText().getBackground() != null
                ? DrawableCompat.getColorFilter(getEditText().getBackground())
                : null;
    }
}
