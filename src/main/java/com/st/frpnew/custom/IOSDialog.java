/*
 * Holds title, message, button labels and listeners in IOSDialogBuilder; build() applies them to
 * an inflated layout and returns the dialog unshown, for the caller to show. A button with no
 * listener dismisses the dialog itself. Listener adapts the one-method click interface, so a
 * caller can implement onPositiveClicked instead of onClick.
 */
package com.st.frpnew.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.st.frpnew.databinding.ViewForIosDialogBinding;

/**
 * An iOS-style alert: a title, a message and one or two buttons side by side. Built through
 * IOSDialogBuilder; each button calls its listener with the dialog, which the listener dismisses.
 */
public class IOSDialog extends Dialog {

    public interface IOSDialogClickListener {
        void onClick(IOSDialog dialog);
    }

    /**
     * A click listener for the positive button written as onPositiveClicked.
     */
    public interface Listener extends IOSDialogClickListener {
        /**
         * Listener's default onClick forwards here, so a class that implements only this method
         * works wherever an IOSDialogClickListener is taken.
         */
        void onPositiveClicked(IOSDialog dialog);

        @Override
        default void onClick(IOSDialog dialog) {
            onPositiveClicked(dialog);
        }
    }

    /**
     * The constructor is private, so IOSDialogBuilder.build is the only way to create a dialog.
     */
    private IOSDialog(@NonNull Context context) {
        super(context);
    }

    public static class IOSDialogBuilder {

        private final Context context;
        private String title;
        private String subtitle;
        private boolean boldPositiveLabel;
        private String positiveLabel;
        private IOSDialogClickListener positiveListener;
        private String negativeLabel;
        private IOSDialogClickListener negativeListener;

        public IOSDialogBuilder(Context context) {
            this.context = context;
        }

        public IOSDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public IOSDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public IOSDialogBuilder setBoldPositiveLabel(boolean boldPositiveLabel) {
            this.boldPositiveLabel = boldPositiveLabel;
            return this;
        }

        /**
         * Label and listener are set together; a null listener makes the button just dismiss the
         * dialog.
         */
        public IOSDialogBuilder setPositiveListener(String label, IOSDialogClickListener listener) {
            this.positiveLabel = label;
            this.positiveListener = listener;
            return this;
        }

        /**
         * A null or empty label hides the negative button and its separator in build().
         */
        public IOSDialogBuilder setNegativeListener(String label, IOSDialogClickListener listener) {
            this.negativeLabel = label;
            this.negativeListener = listener;
            return this;
        }

        /**
         * An empty title or message is hidden. Without a negative label only the positive button
         * shows, across the whole width.
         */
        public IOSDialog build() {
            IOSDialog dialog = new IOSDialog(context);
            ViewForIosDialogBinding binding = ViewForIosDialogBinding.inflate(LayoutInflater.from(context));
            // requestWindowFeature has to run before setContentView, which is why the layout is
            // set only after it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            if (dialog.getWindow() != null) {
                // The window background is made transparent so only the layout's own shape shows
                // around the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            showText(binding.mTxtTitle, title);
            showText(binding.subtitle, subtitle);

            binding.dialogButtonOK.setText(positiveLabel);
            // The positive label is bold only when setBoldPositiveLabel(true) was called; the
            // default is normal weight.
            binding.dialogButtonOK.setTypeface(null, boldPositiveLabel ? Typeface.BOLD : Typeface.NORMAL);
            binding.dialogButtonOK.setOnClickListener(v -> {
                if (positiveListener != null) positiveListener.onClick(dialog);
                else dialog.dismiss();
            });

            if (TextUtils.isEmpty(negativeLabel)) {
                binding.dialogButtonNO.setVisibility(View.GONE);
                binding.separator.setVisibility(View.GONE);
            } else {
                binding.dialogButtonNO.setText(negativeLabel);
                binding.dialogButtonNO.setOnClickListener(v -> {
                    if (negativeListener != null) negativeListener.onClick(dialog);
                    else dialog.dismiss();
                });
            }
            return dialog;
        }

        /**
         * Hides the view instead of leaving an empty line; a null text counts as empty.
         */
        private static void showText(TextView view, String text) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
            }
        }
    }
}
