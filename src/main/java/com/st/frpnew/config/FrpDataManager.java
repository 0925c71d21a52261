package com.st.frpnew.config;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Singleton class which handle generic operation related to application
 */

public class FrpDataManager {
    /**
     * Eagerly created when the class loads; the private constructor blocks other instances.
     */
    private static final FrpDataManager instance = new FrpDataManager();

    public static FrpDataManager getInstance() {
        return instance;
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

        // The floating hint is drawn by TextInputLayout itself, so it gets the font through the layout.
        inputLayout.setTypeface(typeface);
    }

}
