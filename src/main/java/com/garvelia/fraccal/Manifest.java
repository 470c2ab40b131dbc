package com.garvelia.fraccal;

public final class Manifest {

    /**
     * Groups permission name strings so code can use constants instead of repeating the literal
     * text.
     */
    public static final class permission {

        /** Custom permission for C2D message delivery. */
        public static final String C2D_MESSAGE = "com.garvelia.fraccal.permission.C2D_MESSAGE";
    }

}
