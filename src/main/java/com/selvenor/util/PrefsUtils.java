/*
 * Reads objects stored in the private shared preferences file named by PREFS_NAME as Base64 text
 * of their Java serialized form.
 */
package com.selvenor.util;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

public class PrefsUtils {
    private static final String PREFS_NAME = "selvenor_prefs";

    /**
     * Reads an object stored under key as a Base64 string of its serialized form. Returns
     * defaultValue when nothing is stored or the value cannot be read.
     */
    public static Object getObject(Context context, String key, Object defaultValue) {
        String stored = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        // Any failure, such as bad Base64, a broken stream or an unknown class, prints the trace
        // and gives defaultValue; the stream is closed on every path.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
