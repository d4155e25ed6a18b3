/*
 * Uploads one local file with an HTTP PUT to a bucket-and-endpoint host, using one shared
 * OkHttpClient. upload checks its inputs, builds the URL, signs the object path with the config's
 * key pair, adds the token when there is one and sends the request asynchronously. Missing inputs
 * or a signing error go to onConfigFailure, and transport errors or unsuccessful answers go to
 * onFailure(0). Success goes to onSuccess with the local path and the URL.
 */
package cn.eltetor;

import android.content.Context;

import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 腾讯云COS上传：把文件以 PUT 放到配置的存储桶（bucket.endPoint/objectName），用临时密钥签名。
 */
public class DefaultUploader {

    /**
     * Created lazily under the class lock in getInstance, so every caller shares one client.
     */
    private static DefaultUploader instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DefaultUploader getInstance() {
        if (instance == null) {
            instance = new DefaultUploader();
        }
        return instance;
    }

    public void upload(Context context, OSSConfigBean config, String objectName, String uploadFilePath, final OnUploadListener listener) {
        if (config == null || objectName == null || uploadFilePath == null) {
            if (listener != null) {
                listener.onConfigFailure();
            }
            return;
        }
        // The same slash-led path goes into both the URL and the signature, which must agree:
        // "a/b.jpg" becomes "/a/b.jpg".
        final String path = objectName.startsWith("/") ? objectName : "/" + objectName;
        String endPoint = config.getEndPoint() == null ? "" : config.getEndPoint().replaceFirst("^https?://", "");
        final String url = "https://" + config.getBucketName() + "." + endPoint + path;
        final String localPath = uploadFilePath;
        Request.Builder builder = new Request.Builder().url(url)
                .put(RequestBody.create(new File(uploadFilePath), MediaType.parse("application/octet-stream")));
        try {
            // A null secret key or a missing algorithm throws here, and the upload is reported as
            // a config failure before anything is sent.
            builder.header("Authorization", sign(config.getAccessKeyId(), config.getAccessKeySecret(), "put", path));
        } catch (Exception e) {
            if (listener != null) {
                listener.onConfigFailure();
            }
            return;
        }
        if (config.getSecurityToken() != null) {
            builder.header("x-cos-security-token", config.getSecurityToken());
        }
        // OkHttp runs these callbacks on its own worker thread, not the main thread, so the
        // listener is called there.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailure(0);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // Closed before the listener runs; only the status is used, never the body.
                response.close();
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onSuccess(0, localPath, url);
                } else {
                    listener.onFailure(0);
                }
            }
        });
    }

    /**
     * COS 签名（q-sign-algorithm=sha1），一小时有效，不签头部与参数。
     */
    static String sign(String secretId, String secretKey, String method, String path) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds and valid for an hour: now 1000 gives "1000;4600", which is used as
        // both the sign time and the key time.
        String keyTime = now + ";" + (now + 3600);
        String signKey = hex(hmacSha1(secretKey, keyTime));
        // The lower-case method and the path come first, followed by empty parameter and header
        // parts.
        String httpString = method + "\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(MessageDigest.getInstance("SHA-1").digest(httpString.getBytes("UTF-8"))) + "\n";
        String signature = hex(hmacSha1(signKey, stringToSign));
        return "q-sign-algorithm=sha1&q-ak=" + secretId + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + signature;
    }

    private static byte[] hmacSha1(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
        return mac.doFinal(data.getBytes("UTF-8"));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two digits, and negative bytes are taken as unsigned, so -1 gives
            // "ff" and a 20-byte SHA-1 result gives 40 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
