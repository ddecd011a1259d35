package com.evnelia.color.pixel.digit;

/**
 * The permission name is scoped by the application id, not by this Java package.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Applied to all of the com.anime.girl.art.puzzle2 package
         */
        public static final String TT_PANGOLIN="com.anime.girl.art.puzzle2.openadsdk.permission.TT_PANGOLIN";
    }
}
