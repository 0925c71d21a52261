package com.st.frpnew.config;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/**
 * Singleton class which handle generic operation related to application
 */

public class FrpDataManager {
    /**
     * Eagerly created when the class loads; the private constructor blocks other instances.
     */
    private static final FrpDataManager eldDataManager = new FrpDataManager();

    public static FrpDataManager getInstance() {
        return eldDataManager;
    }

    private FrpDataManager() {

    }

    /**
     * Applies the font to the input text and to the floating hint, which TextInputLayout draws
     * with its own paint.
     */
    public void setTypefaceToInputLayout(Context context, TextInputLayout inputLayout, String assetLocation){

        //Load the font from the assets
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetLocation);
        // Throws NullPointerException if the layout holds no EditText yet.
        inputLayout.getEditText().setTypeface(typeface);

        try {
            //Get the underlying "mCollapsingTextHelper" Object and it's class, "CollapsingTextHelper"
            Field collapsingTextHelperField = inputLayout.getClass().getDeclaredField("mCollapsingTextHelper");
            collapsingTextHelperField.setAccessible(true);
            Object collapsingTextHelper = collapsingTextHelperField.get(inputLayout);
            Class collapsingTextHelperClass = collapsingTextHelper.getClass();

            //Get the "mTextPaint" variable
            Field textPaintField = collapsingTextHelperClass.getDeclaredField("mTextPaint");
            textPaintField.setAccessible(true);

            //Set a new value for it
            TextPaint newPaint = (TextPaint) textPaintField.get(collapsingTextHelper);
            // Changes the existing paint in place, so the field needs no write-back.
            newPaint.setTypeface(typeface);

        } catch (Exception ignored) {
            //Reflection failures are ignored; the hint keeps its default typeface
        }
    }

}
