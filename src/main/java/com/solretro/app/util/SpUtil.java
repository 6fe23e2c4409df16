/*
 * Wraps SharedPreferences files, with one cached SpUtil per file name. getInstance looks the name
 * up in a static map and opens the file in private mode on first use, mapping blank names to
 * "spUtils". Each typed put has a two-argument form that applies asynchronously and a
 * three-argument form that commits synchronously when isCommit is true. Each one-argument get uses
 * a fixed default: "" for strings, -1 for int, long and float, false for booleans, and an empty
 * set for string sets.
 */
package com.solretro.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * comment: 本地缓存工具类
 */
@SuppressLint("ApplySharedPref")
public final class SpUtil {

    /**
     * The Context from the first call for a name opens the file. Later calls with that name return
     * the cached instance and ignore their Context.
     */
    private static SimpleArrayMap<String, SpUtil> instances = new SimpleArrayMap<>();
    private SharedPreferences preferences;

    public static SpUtil getInstance(Context context) {
        return getInstance(context,"");
    }

    public static SpUtil getInstance(Context context, String name) {
        // Null, empty and whitespace-only names all become spUtils, so getInstance(ctx, " ")
        // returns the same instance as getInstance(ctx).
        if (isBlank(name)) name = "spUtils";
        SpUtil spUtils = instances.get(name);
        if (spUtils == null) {
            spUtils = new SpUtil(context,name);
            instances.put(name, spUtils);
        }
        return spUtils;
    }

    private SpUtil(Context context,String name) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
    /*
     * put
     */

    public void putString(@NonNull final String key,
                          @NonNull final String send) {
        // apply() writes to disk in the background and returns at once. Pass isCommit true to
        // the three-argument putString to write synchronously and block the caller.
        putString(key, send, false);
    }

    public  void putString(@NonNull final String key,
                           @NonNull final String send,
                           final boolean isCommit) {
        if (isCommit) {
            // commit blocks until the write finishes. Its boolean result is not passed back to the
            // caller.
            preferences.edit().putString(key, send).commit();
        } else {
            preferences.edit().putString(key, send).apply();
        }
    }
    /*
     * get
     */

    public   String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public  String getString(@NonNull final String key,
                            @NonNull final String defaultValue) {
        return preferences.getString(key, defaultValue);
    }


    public   void putInt(@NonNull final String key, final int send) {
        putInt(key, send, false);
    }

    public   void putInt(@NonNull final String key,
                         final int send,
                         final boolean isCommit) {
        if (isCommit) {
            preferences.edit().putInt(key, send).commit();
        } else {
            preferences.edit().putInt(key, send).apply();
        }
    }

/*
 * get
 */


    public   int getInt(@NonNull final String key) {
        // With the -1 default, a stored -1 cannot be told apart from a missing key; contains or
        // the two-argument form can separate them.
        return getInt(key, -1);
    }

    public   int getInt(@NonNull final String key, final int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public   void putLong(@NonNull final String key, final long send) {
        putLong(key, send, false);
    }

    public   void putLong(@NonNull final String key,
                          final long send,
                          final boolean isCommit) {
        if (isCommit) {
            preferences.edit().putLong(key, send).commit();
        } else {
            preferences.edit().putLong(key, send).apply();
        }
    }
    /*
 * get
 */

    public   long getLong(@NonNull final String key) {
        // -1L is returned for a missing key, as with getInt.
        return getLong(key, -1L);
    }

    public   long getLong(@NonNull final String key, final long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public   void putFloat(@NonNull final String key, final float send) {
        putFloat(key, send, false);
    }

    public   void putFloat(@NonNull final String key,
                           final float send,
                           final boolean isCommit) {
        if (isCommit) {
            preferences.edit().putFloat(key, send).commit();
        } else {
            preferences.edit().putFloat(key, send).apply();
        }
    }
    /*
 * get
 */

    public   float getFloat(@NonNull final String key) {
        // -1f is returned for a missing key, as with getInt.
        return getFloat(key, -1f);
    }

    public   float getFloat(@NonNull final String key, final float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }


    public   void putBoolean(@NonNull final String key,
                             final boolean send) {
        putBoolean(key, send, false);
    }

    public   void putBoolean(@NonNull final String key,
                             final boolean send,
                             final boolean isCommit) {
        if (isCommit) {
            preferences.edit().putBoolean(key, send).commit();
        } else {
            preferences.edit().putBoolean(key, send).apply();
        }
    }
    /*
 * get
 */

    public   boolean getBoolean(@NonNull final String key) {
        // A missing key reads as false, the same as a stored false.
        return getBoolean(key, false);
    }

    public   boolean getBoolean(@NonNull final String key,
                               final boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }


    public   void putStringSet(@NonNull final String key,
                               @NonNull final Set<String> send) {
        putStringSet(key, send, false);
    }

    public   void putStringSet(@NonNull final String key,
                               @NonNull final Set<String> send,
                               final boolean isCommit) {
        if (isCommit) {
            preferences.edit().putStringSet(key, send).commit();
        } else {
            preferences.edit().putStringSet(key, send).apply();
        }
    }
    /*
     * get
     */

    public   Set<String> getStringSet(@NonNull final String key) {
        // Collections.emptySet is immutable, so adding to the returned default throws
        // UnsupportedOperationException.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public   Set<String> getStringSet(@NonNull final String key,
                                     @NonNull final Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /*----------------------------------------------------------------*/
    public   Map<String, ?> getAll() {
        // Returns every key in this file only, each mapped to its stored value.
        return preferences.getAll();
    }

    public   boolean contains(@NonNull final String key) {
        // Separates a missing key from one holding the default value.
        return preferences.contains(key);
    }

    /*
     * remove
     */
    public   void remove(@NonNull final String key) {
        remove(key, false);
    }

    public   void remove(@NonNull final String key, final boolean isCommit) {
        if (isCommit) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /*
     * clear
     */
    public   void clear() {
        clear(false);
    }

    public   void clear(final boolean isCommit) {
        // Clears only this named file; other SpUtil instances keep their keys.
        if (isCommit) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }
    /*-----------------------------------------------------------------*/

    /**
     * 判断字符串是否为null或只含空白字符
     *
     * @param str The string to check
     * @return {@code true}: null或只含空白字符 <br>
     * {@code false}: 含有非空白字符 <br>
     */
    private static boolean isBlank(String str) {
        // Example: "\t " returns true, while " a" returns false when index 1 is reached.
        if (str == null) {
            return true;
        } else {
            int length = str.length();
            for (int index = 0; index < length; ++index) {
                if (!Character.isWhitespace(str.charAt(index))) return false;
            }
            return true;
        }
    }



    public void put(@NonNull final String key, @NonNull final String send) {
        // Alias for putString, so the write uses apply and is asynchronous.
        putString(key, send);
    }
}
