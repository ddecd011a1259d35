package com.evnelia.color.pixel.digit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.anime.girl.art.puzzle2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "yyb";
    public static final int VERSION_CODE = 1005;
    public static final String VERSION_NAME = "1.0.0.5";

    public static final boolean MI_AD = false;
    public static final boolean TT_AD = true;
    public static final boolean M233_AD = false;
    public static final boolean MMY_AD = false;
    public static final boolean M4399_AD = false;
}
