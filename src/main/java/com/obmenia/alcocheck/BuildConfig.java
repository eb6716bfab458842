package com.obmenia.alcocheck;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
