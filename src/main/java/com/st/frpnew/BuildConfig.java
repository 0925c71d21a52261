package com.st.frpnew;

/** What Android's build generates for this app. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
