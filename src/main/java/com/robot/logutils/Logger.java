/*
 * Static helpers forward messages to android.util.Log only while the mutable DEBUG flag is true;
 * it starts from the build's DEBUG value, which is false in this release build. Every message
 * passes through buildMessage, which prefixes the caller's file and method name. Overloads without
 * a tag use "YD".
 */
package com.robot.logutils;

import android.util.Log;

public class Logger {

    protected static final String TAG = "YD";
    /**
     * Public and non-final so callers can turn logging on at runtime. Each method checks it first,
     * so the stack capture in buildMessage is skipped while it is false.
     */
    public static boolean DEBUG = BuildConfig.DEBUG;

    /**
     * Private so the class is used only through its static methods.
     */
    private Logger() {
    }

    public static void v(String message) {
        if (DEBUG)
            Log.v(TAG, buildMessage(message));
    }

    public static void v(String message, Throwable t) {
        if (DEBUG)
            Log.v(TAG, buildMessage(message), t);
    }

    public static void d(String message) {
        if (DEBUG)
            Log.d(TAG, buildMessage(message));
    }

    public static void d(String message, Throwable t) {
        if (DEBUG)
            Log.d(TAG, buildMessage(message), t);
    }

    public static void i(String message) {
        if (DEBUG)
            Log.i(TAG, buildMessage(message));
    }

    public static void i(String message, Throwable t) {
        if (DEBUG)
            Log.i(TAG, buildMessage(message), t);
    }

    public static void e(String message) {
        if (DEBUG)
            Log.e(TAG, buildMessage(message));
    }
    public static void e(String tag, String message) {
        if (DEBUG)
            Log.e(tag, buildMessage(message));
    }


    public static void d(String tag, String message) {
        if (DEBUG)
            Log.d(tag, buildMessage(message));
    }

    public static void i(String tag, String message) {
        if (DEBUG)
            Log.i(tag, buildMessage(message));
    }

    public static void w(String tag, String message) {
        if (DEBUG)
            Log.w(tag, buildMessage(message));
    }

    public static void v(String tag, String message) {
        if (DEBUG)
            Log.v(tag, buildMessage(message));
    }

    public static void w(String message) {
        if (DEBUG)
            Log.w(TAG, buildMessage(message));
    }

    public static void w(String message, Throwable t) {
        if (DEBUG)
            Log.w(TAG, buildMessage(message), t);
    }

    /**
     * An empty message still gets the caller prefix.
     */
    public static void w(Throwable t) {
        if (DEBUG)
            Log.w(TAG, buildMessage(""), t);
    }

    public static void e(String message, Throwable t) {
        if (DEBUG)
            Log.e(TAG, buildMessage(message), t);
    }

    /**
     * Index 2 holds only because each public method calls this directly. Frame 0 is buildMessage
     * and frame 1 is the logging method, so an extra helper in between would shift the caller.
     */
    protected static String buildMessage(String msg) {
        // Frame 2 is the code that called the logging method.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];

        // A call from onCreate in MainActivity.java yields "MainActivity.java.onCreate(): msg".
        // getFileName may return null, which prints as "null".
        return caller.getFileName() + "." + caller.getMethodName() + "(): " + msg;
    }
}
