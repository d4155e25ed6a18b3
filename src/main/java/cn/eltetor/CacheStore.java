package cn.eltetor;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's local cache: one file per key in a folder, a string kept as its text and an object as
 * its Gson JSON, so an object put in can be read back as an object or as its JSON text. A key
 * with no file reads as null.
 */
public class CacheStore {

    public static final String DIR_NAME = "cache_store";
    public static final Gson GSON = new Gson();

    public final File dir;

    public CacheStore(File dir) {
        this.dir = dir;
    }

    /**
     * The store in its folder under parent, made when missing.
     */
    public static CacheStore open(File parent) throws IOException {
        File dir = new File(parent, DIR_NAME);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new CacheStore(dir);
    }

    public File fileOf(String key) {
        return new File(dir, PasswordUtils.md5(key));
    }

    public void putString(String key, String value) {
        try {
            Files.write(fileOf(key).toPath(), (value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger2.log("CacheStore put " + key + ": " + e.getMessage());
        }
    }

    public String getString(String key) {
        try {
            byte[] bytes = getBytes(key);
            return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void putObject(String key, Object value) {
        putString(key, GSON.toJson(value));
    }

    public <T> T getObject(String key, Class<T> cls) {
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public byte[] getBytes(String key) throws IOException {
        File file = fileOf(key);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    public File getRaw(String key) throws FileNotFoundException {
        File file = fileOf(key);
        if (!file.isFile()) {
            throw new FileNotFoundException(key);
        }
        return file;
    }

    public void remove(String key) {
        fileOf(key).delete();
    }

    public void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
