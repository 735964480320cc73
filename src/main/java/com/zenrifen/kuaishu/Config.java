package com.zenrifen.kuaishu;

/**
 * Build settings.
 */
public class Config {
    /** True for a debug build. */
    public static boolean debuged = false;

    /** The backend's base URL; the system property "kuaishu.api" points it elsewhere. */
    public static final String API_URL = "http://localhost:8080/";
}
