package cn.eltetor;

/**
 * The values of the app's keys for outside services (Umeng, WeChat, QQ, Weibo, speech) are stored
 * encoded in the manifest's meta-data. This build holds no way to read them, so each comes back
 * as null, as for a key that has no value.
 */
public class MetaDataDecoder {

    public static String decode(String value) {
        return null;
    }
}
