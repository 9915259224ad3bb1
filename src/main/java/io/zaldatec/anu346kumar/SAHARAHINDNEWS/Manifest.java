/*
 * Exposes one permission name as a compile-time string constant for other code.
 */
package io.zaldatec.anu346kumar.SAHARAHINDNEWS;

public final class Manifest {
    /**
     * Callers reach the constant as Manifest.permission.C2D_MESSAGE.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.sampleuser.SAHARAHINDNEWS.permission.C2D_MESSAGE";
    }
}
