package com.st.frpnew.utils;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * An opening, closing or self-closing tag, a comment or a doctype, e.g. "<html>", "</p>",
     * "<br/>", "<!DOCTYPE html>".
     */
    private static final Pattern HTML_TAG = Pattern.compile("<\\s*(/\\s*)?[a-zA-Z!][^<>]*>");

    /**
     * True when the text holds markup, such as an HTML error page from a proxy.
     */
    public static boolean hasHTMLTags(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }
}
