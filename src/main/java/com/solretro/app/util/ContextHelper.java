/*
 * Kills the current process at once, without running further activity or service callbacks.
 */
package com.solretro.app.util;

/**
 * Ends the app's process.
 */
public class ContextHelper {

    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
