/*
 * Static helpers that keep app settings and serialized objects in one shared EncryptedPreferences
 * instance, plus helpers for cache directories on disk. Every preference accessor reaches
 * initPreferences first, which builds the shared instance on the first call, so callers need no
 * setup step. Each write goes through edit() and then apply(). Objects are stored as
 * Java-serialized bytes wrapped in a Base64 string under a key, and read back the same way.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * disk cache
 */
public class CacheUtils {

    public static final String PREFS_NAME = "config_new";
    public static final String PREFS_PASSWORD = "fa9261ad88fc36f8fab9d03f64fb25d7";

    /**
     * Null until initPreferences runs; after that, the same instance is reused, because nothing in
     * this class sets it back to null.
     */
    public static EncryptedPreferences preferences;

    /**
     * Uses the external cache when external storage is mounted, and the internal cache otherwise.
     * If the system returns no external cache dir, it falls back to a path built from the package
     * name and creates it, e.g. /mnt/sdcard/com.example.app.
     */
    public static File getCacheDirectory(Context context) {
        String externalStorageState = Environment.getExternalStorageState();
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {

            File cacheDir = context.getExternalCacheDir();

            if (cacheDir == null) {

                cacheDir = new File(getSdcardCachePath(context));
                ensureDirectory(cacheDir);

            }
            return cacheDir;
        } else {
            return context.getCacheDir();
        }
    }

    public static String getSdcardCachePath(Context context) {

        return "/mnt/sdcard/" + context.getPackageName();
    }


    /**
     * 将字符流转换为字符串
     *
     * @param is 字符流
     * @return 字符串
     * @throws IOException
     */
    public static String readStream(InputStream is) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1, then decodes the bytes with
        // the platform default charset. The input stream is read to its end but not closed here,
        // so the caller still owns it.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bo.write(buffer, 0, len);
        }
        String string = bo.toString();
        bo.close();
        return string;
    }


    /**
     * Builds the instance only once, so only the context passed on the first call reaches the
     * builder.
     */
    public static void initPreferences(Context context) {
        if (preferences == null) {
            preferences = new EncryptedPreferences.Builder(context)
                    .withPreferenceName(PREFS_NAME) //name of preferences file
                    .withEncryptionPassword(PREFS_PASSWORD) //passphrase used for encryption
                    .build();
        }
    }

    public static void clearAll(Context context) {
        initPreferences(context);
        preferences.edit().clear().apply();
    }

    /**
     * Deletes the regular files found at any depth below dir. It returns true whenever dir is a
     * directory, whatever the individual deletes return, and false for null or a non-directory.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File f : children) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteDirectory(f);
                }
            }
            return true;
        } else {
            return false;
        }

    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBooleanOrDefault(context, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        initPreferences(context);
        return preferences.getBoolean(key, defaultValue);
    }

    public static File ensureDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static void remove(Context context, String key) {
        initPreferences(context);
        preferences.edit().remove(key).apply();
    }

    /**
     * Reverses putObject: it Base64-decodes the string stored under key and deserializes one
     * object, with an unchecked cast to T. The result is null when the key is absent or when
     * deserialization throws, since the exception is only printed. A wrong T fails at the caller's
     * assignment, not here.
     */
    public static <T> T getObject(Context context, String key) {
        initPreferences(context);
        String imageBase64 = preferences.getString(key, null);
        if (imageBase64 == null) {
            return null;
        }
        byte[] base64Bytes = Base64.decode(imageBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        T t = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(bais);
            t = (T) objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;

    }

    /**
     * The value must be Serializable. It returns false when serialization throws, leaving any
     * earlier value under key in place, and true once the write is queued with apply().
     */
    public static <T> boolean putObject(Context context, String key, T value) {
        initPreferences(context);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(baos);
            objectOutputStream.writeObject(value);
            String imageBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            preferences.edit().putString(key, imageBase64).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        initPreferences(context);
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        initPreferences(context);
        preferences.edit().putFloat(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        initPreferences(context);
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        initPreferences(context);
        preferences.edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        initPreferences(context);
        preferences.edit().putString(key, value).apply();
    }

    /**
     * getFloat, getInt and getLong return -1 for a missing key, so a stored -1 can't be told apart
     * from absence; the OrDefault variants let the caller pick another marker.
     */
    public static float getFloat(Context context, String key) {
        return getFloatOrDefault(context, key, -1f);
    }

    public static float getFloatOrDefault(Context context, String key, float defaultValue) {
        initPreferences(context);
        return preferences.getFloat(key, defaultValue);
    }

    public static int getInt(Context context, String key) {
        return getIntOrDefault(context, key, -1);
    }

    public static int getIntOrDefault(Context context, String key, int defaultValue) {
        initPreferences(context);
        return preferences.getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        return getLongOrDefault(context, key, -1L);
    }

    public static long getLongOrDefault(Context context, String key, long defaultValue) {
        initPreferences(context);
        return preferences.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getStringOrDefault(context, key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        initPreferences(context);
        return preferences.getString(key, defaultValue);
    }

    /**
     * Sums the lengths below dir, recursing into subdirectories. For a subdirectory it adds both
     * the length File reports for the directory entry and the total of its contents. Null or
     * non-directory input yields 0.
     */
    public static long getDirSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                dirSize += file.length();
                dirSize += getDirSize(file); // 递归调用继续统计
            }
        }
        return dirSize;
    }
}
