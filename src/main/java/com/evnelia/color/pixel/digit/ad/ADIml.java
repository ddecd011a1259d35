package com.evnelia.color.pixel.digit.ad;

/**
 * An ad back-end: AppActivity creates the one that BuildConfig selects, and the game's script calls
 * reach it through ReflectUtils.
 */
public interface ADIml {

    void initAD();

    void showVideoAD();

    void showInterAD();

    void showFullVideoAD();
}
