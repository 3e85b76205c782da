/*
 * Exposes a single permission name as a constant string, reachable through the nested permission
 * class.
 */
package com.misarix.zx;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.examplestudio.sampleapp.permission.C2D_MESSAGE";
    }
}
