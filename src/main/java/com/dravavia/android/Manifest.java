package com.dravavia.android;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        /**
         * Built from the application package name, so renaming the package changes this string.
         */
        public static final String MAPS_RECEIVE="com.dravavia.android.permission.MAPS_RECEIVE";
    }
}
