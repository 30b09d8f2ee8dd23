// Stand-in for Tencent MMKV (its native library does not load on the JVM): the same key-value calls, kept in the app's SharedPreferences
package com.tencent.mmkv;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.util.Map;
import java.util.Set;

/**
 * One store per id, each a SharedPreferences file "mmkv_&lt;id&gt;" written at once (commit), so a
 * value is there for the next read and the next process. Byte arrays are kept as Base64 text.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static final String DEFAULT_ID = "mmkv.default";
    private static final String BYTES_PREFIX = "mmkv-bytes:";

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets the context the stores live in; returns the stores' folder. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Nothing is ever written under the returned folder, since every store is a
        // SharedPreferences file, unlike MMKV, which keeps its store files in this root.
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    private static Context context() {
        if (appContext == null) {
            // Not initialized yet: the running application (the host's own, through ActivityThread).
            try {
                @SuppressLint("PrivateApi")
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) appContext = (Application) app;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return appContext;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    /** The mode, crypt key and root path are not kept apart in this stand-in. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey, String rootPath) {
        // The crypt key is ignored, so values sit unencrypted in the SharedPreferences file,
        // unlike MMKV, which encrypts with it; the multi-process mode adds no syncing between
        // processes.
        return mmkvWithID(mmapID);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) return prefs.edit().remove(key).commit();
        return prefs.edit().putString(key, BYTES_PREFIX + Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public byte[] decodeBytes(String key) {
        String s = prefs.getString(key, null);
        if (s == null || !s.startsWith(BYTES_PREFIX)) return null;
        return Base64.decode(s.substring(BYTES_PREFIX.length()), Base64.NO_WRAP);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public boolean containsKey(String key) {
        return prefs.contains(key);
    }

    public String[] allKeys() {
        return prefs.getAll().keySet().toArray(new String[0]);
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    // SharedPreferences

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }

    @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }

    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }

    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    @Override public boolean contains(String key) { return prefs.contains(key); }

    @Override public Editor edit() { return this; }

    /**
     * Listeners are passed on to SharedPreferences and get its change calls, unlike MMKV, which
     * throws UnsupportedOperationException for registering and unregistering listeners.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // Editor: each write lands at once, as in MMKV

    @Override public Editor putString(String key, String value) { prefs.edit().putString(key, value).commit(); return this; }

    @Override public Editor putStringSet(String key, Set<String> values) { prefs.edit().putStringSet(key, values).commit(); return this; }

    @Override public Editor putInt(String key, int value) { prefs.edit().putInt(key, value).commit(); return this; }

    @Override public Editor putLong(String key, long value) { prefs.edit().putLong(key, value).commit(); return this; }

    @Override public Editor putFloat(String key, float value) { prefs.edit().putFloat(key, value).commit(); return this; }

    @Override public Editor putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).commit(); return this; }

    @Override public Editor remove(String key) { prefs.edit().remove(key).commit(); return this; }

    @Override public Editor clear() { prefs.edit().clear().commit(); return this; }

    @Override public boolean commit() { return true; }

    @Override public void apply() {}
}
