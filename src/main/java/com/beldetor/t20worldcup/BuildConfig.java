package com.beldetor.t20worldcup;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
