/*
 * Sums and clears the internal cache folder, and also the external one when external storage is
 * mounted. Size comes from walking each tree recursively and adding file lengths. Clearing deletes
 * children depth-first and keeps the top folders themselves.
 */
package com.solretro.app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size of the app's cache folders, and clearing them.
 */
public class CacheUtil {
    /**
     * Created lazily on first getInstance; the object holds no state.
     */
    private static CacheUtil instance;

    public static CacheUtil getInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    public String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // getExternalCacheDir may return null, which folderSize counts as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File dir) {
        // A null or missing folder counts as 0 bytes, and a null listFiles result adds nothing.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? folderSize(file) : file.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Children are emptied first because File.delete removes only empty folders.
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }

    static String formatSize(long bytes) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Limits are powers of 1024: 1023 gives "1023B", 1536 gives "1.50KB", and 1048576 gives
        // "1.00MB".
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return format.format(bytes / 1024.0) + "KB";
        } else if (bytes < 1024L * 1024 * 1024) {
            return format.format(bytes / (1024.0 * 1024)) + "MB";
        }
        return format.format(bytes / (1024.0 * 1024 * 1024)) + "GB";
    }
}
