package com.st.frpnew.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

public class Events {

    /**
     * Makes a tap on the view open the link in the browser. Nothing opens until the tap. A link
     * given without a scheme, e.g. "www.example.com/page", is opened as http.
     */
    public static void openLink(Context context, String url, TextView view) {
        view.setOnClickListener(v -> {
            String link = url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });
    }
}
