package com.misarix.zx.vivo;

public final class Manifest {
    public static final class permission {
        /**
         * Same value as in com.misarix.zx.Manifest; editing one alone makes them differ.
         */
        public static final String C2D_MESSAGE = "com.examplestudio.sampleapp.permission.C2D_MESSAGE";
    }
}
