/*
 * Stores and reads cached objects as JSON files in one directory, one file per tag, using
 * toFileName to turn the tag into a single file name. save writes the JSON and, when encryption is
 * requested, passes the written file to crypto.encrypt. get and load first ask crypto.decrypt for
 * a file, read it, and delete the file they read afterwards. load reads a CacheEnvelope twice:
 * first with an Object payload to learn the stored class names, then again with the full generic
 * type rebuilt from those names. Failures inside the read steps return null, while write failures
 * surface as RuntimeException.
 */
package cn.eltetor;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 提供文件缓存存取服务类
 * <p>
 * 缓存类型 :文件<br>
 * 数据格式 :Json<br>
 * 支持功能 :Json序列化<br>
 * 加密支持 :文件加密<br>
 */
public final class FileCache implements CacheStore {

    /**
     * Every cache file is a direct child of this directory, and clear, sizeMb and listFileNames
     * look only at its immediate entries.
     */
    public final File directory;
    /**
     * Used only when a call passes encrypted as true; the secret given to that call goes straight
     * through to it.
     */
    public final Crypto crypto;
    public final JsonConverter jsonConverter;

    @Inject
    public FileCache(File directory,
                     Crypto crypto,
                     JsonConverter jsonConverter) {
        this.directory = directory;
        this.crypto = crypto;
        this.jsonConverter = jsonConverter;
    }

    /**
     * 操作:清空缓存
     */
    @Override
    public void clear() {
        // listFiles returns null when the directory is missing or cannot be read, in which case
        // nothing is deleted; the boolean result of each delete is not checked.
        File[] oldFiles = directory.listFiles();
        if (oldFiles != null) {
            for (File oldFile : oldFiles) {
                if (oldFile != null) {
                    oldFile.delete();
                }
            }
        }
    }

    /**
     * 操作:移除单项缓存
     *
     * @param tag 任务标签
     */
    @Override
    public void remove(String tag) {
        // Uses the same tag-to-name mapping as save, so removing a tag that was never saved only
        // makes delete return false.
        String filename = toFileName(tag);
        File destFile = new File(directory, filename);
        destFile.delete();
    }

    /**
     * 操作:返回缓存占用空间大小
     *
     * @return 缓存占用空间大小
     */
    @Override
    public int sizeMb() {
        File[] files = directory.listFiles();
        if (files == null) {
            return 0;
        }

        long totalSize = 0;
        for (File file : files) {
            totalSize += file.length();
        }
        // Byte lengths are summed, then rounded up to whole megabytes: 1 byte gives 1, 1048576
        // bytes gives 1, 1048577 gives 2, and an empty directory gives 0.
        return (int) Math.ceil(totalSize / 1024d / 1024d);
    }

    /**
     * 操作:执行缓存数据装载
     *
     * @param tag       任务标签
     * @param secret    密钥明文
     * @param encrypted 加密状态
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> CacheEnvelope<T> load(String tag, boolean encrypted, String secret) {
        String fileName = toFileName(tag);
        File file = new File(directory, fileName);

        CacheEnvelope<T> envelope = null;
        try {
            if (encrypted) {
                file = crypto.decrypt(secret, file);
            }
            // 第一次加载并不知道缓存信息的具体类型;
            ParameterizedType type = jsonConverter.parameterize(CacheEnvelope.class, Object.class);
            // The first pass reads the payload as Object only to reach the envelope's class-name
            // fields; the envelope from this pass is not returned.
            CacheEnvelope<Object> orgEnvelope = (CacheEnvelope<Object>) jsonConverter.readJson(file, type);
            // 反序列化执行正确加载;
            Class rawType = orgEnvelope.getValueClassName() == null ? Object.class : Class.forName(orgEnvelope.getValueClassName());
            // The container class picks the read path: Collection subtype, array class, Map
            // subtype, or otherwise a plain value. For example, container ArrayList with value
            // class Item rebuilds CacheEnvelope<ArrayList<Item>>.
            Class contentType = orgEnvelope.getContainerClassName() == null ? Object.class : Class.forName(orgEnvelope.getContainerClassName());
            boolean plural = Collection.class.isAssignableFrom(contentType);
            boolean array = contentType.isArray();
            boolean maps = Map.class.isAssignableFrom(contentType);

            if (plural) {
                ParameterizedType pluralType = jsonConverter.parameterize(contentType, rawType);
                ParameterizedType sectype = jsonConverter.parameterize(CacheEnvelope.class, pluralType);
                envelope = jsonConverter.readJson(file.getAbsoluteFile(), sectype);
            } else if (array) {
                // An array class already carries its element type, so the value class name plays
                // no part here.
                ParameterizedType sectype = jsonConverter.parameterize(CacheEnvelope.class, contentType);
                envelope = jsonConverter.readJson(file.getAbsoluteFile(), sectype);
            } else if (maps) {
                // Maps also need a key class name; if it is null, Class.forName throws
                // NullPointerException and load returns null.
                Class<?> keyType = Class.forName(orgEnvelope.getKeyClassName());

                ParameterizedType mapType = jsonConverter.parameterize(contentType, keyType, rawType);
                ParameterizedType sectype = jsonConverter.parameterize(CacheEnvelope.class, mapType);
                envelope = jsonConverter.readJson(file.getAbsoluteFile(), sectype);
            } else {
                // With no recognised container, the payload is read directly as the value class,
                // or as Object when that name was null.
                ParameterizedType sectype = jsonConverter.parameterize(CacheEnvelope.class, rawType);
                envelope = jsonConverter.readJson(file.getAbsoluteFile(), sectype);
            }

            // Records the size of the file that was read in fractional megabytes, so 524288 bytes
            // gives 0.5. If the second read left envelope null, this line throws and the catch
            // returns null.
            envelope.setSizeMb(file.length()/1024f/1024f);//单位MB
        } catch (Exception e) {
            envelope = null;
        } finally {
            // After a successful decrypt, file holds decrypt's result, so that is the file deleted
            // here, whether the read succeeded or failed.
            if (encrypted) {
                file.delete();
            }
        }
        return envelope;
    }

    /**
     * 操作:枚举缓存文件列表
     *
     * @return 缓存文件名列表
     */
    @Override
    public List<String> listFileNames() {
        List<String> fileList = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files == null) {
            return fileList;
        }

        for (File file : files) {
            // Only regular files are listed, and by their stored names: tags "a/b" and "a_b" both
            // appear as "a_b", so a name cannot always be mapped back to one tag.
            if (file.isFile()) {
                fileList.add(file.getName());
            }
        }
        return fileList;
    }

    /**
     * 操作:加入缓存列表对象
     *
     * @param tag       任务标签
     * @param envelope  缓存数据列表对象
     * @param secret    密钥明文
     * @param encrypted 加密状态
     */
    @Override
    public void put(String tag, CacheEnvelope envelope, boolean encrypted, String secret) {
        // Delegates to save, which writes CacheEnvelope instances with their generic type so load
        // can read them back.
        save(tag, envelope, encrypted, secret);
    }

    /**
     * 操作:读取缓存对象（支持加密存储)
     *
     * @param tag       任务标签
     * @param cls       目标对象类型
     * @param secret    密钥密码
     * @param encrypted 加密状态
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String tag, Class<T> cls, boolean encrypted, String secret) {
        String fileName = toFileName(tag);
        File file = new File(directory, fileName);
        // Unlike load, decryption runs outside the try, so an exception from crypto.decrypt
        // reaches the caller instead of becoming null.
        if (encrypted) {
            file = crypto.decrypt(secret, file);
        }
        T destObj = null;
        try {
            // Reads straight into cls with no envelope step; a parse failure or a type mismatch
            // returns null.
            destObj = (T) jsonConverter.readJsonAs(file, cls);
        } catch (Exception e) {
            destObj = null;
        } finally {
            if (encrypted) {
                file.delete();
            }
        }
        return destObj;
    }

    /**
     * 操作:加入缓存对象（支持加密存储)
     *
     * @param tag       任务标签
     * @param thing     目标对象数据
     * @param secret    密钥密码
     * @param encrypted 加密状态
     */
    @Override
    public void save(String tag, Object thing, boolean encrypted,
                     String secret) {
        String json = null;
        String fileName = toFileName(tag);
        // Envelopes are serialized with their class parameterized by Object, the same shape load's
        // first pass reads back.
        if (thing instanceof CacheEnvelope) {
            ParameterizedType type = jsonConverter.parameterize(thing.getClass(), Object.class);
            json = jsonConverter.toJsonWithType(thing, type);
        } else {
            json = jsonConverter.toJson(thing);
        }
        FileWriter writer = null;
        try {
            File file = new File(directory, fileName);
            // The false flag truncates any existing file for the tag, so each save replaces the
            // previous content; FileWriter encodes with the platform default charset.
            writer = new FileWriter(file, false);
            writer.write(json);
            writer.flush();
            writer.close();
            // 已正常关闭，finally 中不再重复关闭
            writer = null;
            // An unencrypted save ends here, leaving the plain JSON file as the cache entry.
            if (!encrypted) {
                return;
            }
            // Encryption works on the JSON file already written to disk, reached through a new
            // File for the same path.
            crypto.encrypt(secret, new File(directory, fileName));
        } catch (Exception e) {
            // Write and encryption errors are rethrown unchecked, unlike the read methods, which
            // return null.
            throw new RuntimeException(e);
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets the array class from a throwaway one-element array (cls String gives String[].class)
     * and reads the file as that type, with no decryption; any failure returns null.
     */
    public <T> T[] loadArray(String key, Class<T> cls) {
        String fileName = toFileName(key);
        try {

            File file = new File(directory, fileName);
            Class clazz = Array.newInstance(cls, 1).getClass();
            return (T[]) jsonConverter.readJsonAs(file, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a bare collection such as ArrayList<T>, with no envelope and no decryption; any
     * failure returns null.
     */
    public <C extends Collection<T>, T> C loadCollection(String key, Class<C> colCls, Class<T> cls) {
        String fileName = toFileName(key);
        try {
            File file = new File(directory, fileName);
            ParameterizedType pluralType = jsonConverter.parameterize(colCls, cls);
            return jsonConverter.readJson(file, pluralType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a bare map typed from mapCls, keyCls and valCls, with no envelope and no decryption;
     * any failure returns null.
     */
    public <M extends Map<K, V>, K, V> M loadMap(String key, Class mapCls, Class<K> keyCls, Class<V> valCls) {
        String fileName = toFileName(key);
        try {
            File file = new File(directory, fileName);
            @SuppressWarnings("unchecked")
            ParameterizedType mapType = jsonConverter.parameterize(mapCls, keyCls, valCls);
            return jsonConverter.readJson(file, mapType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Replaces every slash with an underscore, so "a/b/c" becomes the single name "a_b_c"; the
     * regex "/" matches only a literal slash. A null tag throws NullPointerException.
     */
    public final String toFileName(String tag) {
        return tag.replaceAll("/", "_");
    }
}
