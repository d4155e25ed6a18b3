/*
 * Builds okhttp multipart/form-data bodies from a map of text fields and a map of file-like
 * values, and appends a signature computed from the text values unless the caller already supplied
 * one. createFormBody and createProgressBody both funnel into createMultipartBody; the progress
 * variant wraps the result in ProgressRequestBody with the given callback. File names from list
 * entries pass through encodeFileName, and getMimeType picks each part's content type from the
 * name's extension.
 */
package com.dravator.basic.common.http;

import cn.eltetor.PasswordUtils;
import cn.eltetor.ProgressRequestBody;

import com.dravator.basic.common.http.bean.JsMediaFile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * multipart/form-data工具类
 */

public class MultipartUtils {

    /**
     * 手动构造 multipart/form-data form
     */
    public static RequestBody createFormBody(HashMap<String, String> headerMap) {
        // Text fields only; a signature part is still added when the map is non-empty.
        return createMultipartBody(headerMap, null);
    }

    public static RequestBody createMultipartBody(HashMap<String, String> stringMap, HashMap<String, Object> fileMap) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (stringMap != null && !stringMap.isEmpty()) {
            // Collects every non-null text value for the signature, including the apiSign and
            // signature values.
            List<String> signatureList = new ArrayList<>();
            boolean signatureExist = false;
            for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Null values are neither sent nor signed.
                if (value == null) {
                    continue;
                }
                signatureList.add(value);
                // "apiSign"不加入请求参数
                if (!"apiSign".equalsIgnoreCase(key)) {
                    builder.addFormDataPart(key, value);
                }
                if ("signature".equals(key)) {
                    signatureExist = true;
                }
            }
            // The signature is over sorted values, not keys: {b=2, a=1} collects [2, 1], sorts it
            // to [1, 2] and signs "12". An empty or null map adds no signature part.
            if (!signatureExist) {
                builder.addFormDataPart("signature", computeSignature(signatureList));
            }
        }
        if (fileMap != null && !fileMap.isEmpty()) {
            // Each file entry is dispatched on the runtime type of its value; values of any type
            // not matched below add no part.
            for (Map.Entry<String, Object> entry : fileMap.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    // A null file entry still adds a part, with an empty name and empty text,
                    // instead of being skipped.
                    builder.addFormDataPart("", "");
                    continue;
                }
                if (value instanceof String) {
                    // Single path, File and JsMediaFile entries keep their raw name; only list
                    // entries go through encodeFileName.
                    File f = new File(((String) value));
                    String fileName = f.getName();
                    RequestBody fileBody = RequestBody.create(
                            MediaType.parse(getMimeType(fileName)), f);
                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                } else if (value instanceof File) {
                    File f = (File) value;
                    String fileName = f.getName();
                    RequestBody fileBody = RequestBody.create(
                            MediaType.parse(getMimeType(fileName)), f);
                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                } else if (value instanceof List<?>) {
                    List<?> list = (List) value;
                    // The first element's type decides how the whole list is read. An empty list,
                    // or one whose first element is neither String nor JsMediaFile, adds nothing.
                    if (!list.isEmpty()) {
                        if (list.get(0) instanceof String) {
                            List<String> stringList = (List) list;
                            for (String path : stringList) {
                                File f = new File(path);
                                String fileName = encodeFileName(f.getName());
                                RequestBody fileBody = RequestBody.create(
                                        MediaType.parse(getMimeType(fileName)), f);
                                builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                            }
                        } else if (list.get(0) instanceof JsMediaFile) {
                            List<JsMediaFile> jsMediaFileList = (List) list;
                            for (JsMediaFile f : jsMediaFileList) {
                                File file = new File(f.getPath());
                                String fileName = encodeFileName(f.getName());
                                RequestBody fileBody = RequestBody.create(
                                        MediaType.parse(getMimeType(fileName)), file);
                                builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                            }
                        }
                    }
                } else if (value instanceof JsMediaFile) {
                    JsMediaFile jsMediaFile = (JsMediaFile) value;
                    File file = new File(jsMediaFile.getPath());
                    String fileName = jsMediaFile.getName();
                    RequestBody fileBody = RequestBody.create(
                            MediaType.parse(getMimeType(fileName)), file);
                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                } else if (value instanceof byte[]) {
                    // Raw bytes are sent as application/octet-stream, with the file name taken
                    // from the text map's "name" entry, which may be null.
                    RequestBody fileBody = RequestBody.create(
                            MediaType.parse("application/octet-stream"), (byte[]) value);
                    String fileName = stringMap == null? null: stringMap.get("name");
                    builder.addFormDataPart(entry.getKey(), fileName, fileBody);
                }

            }
        }
        return builder.build();
    }

    /**
     * 含上传进度的MultipartBody
     */
    public static ProgressRequestBody createProgressBody(HashMap<String, String> stringMap, HashMap<String, Object> fileMap,
                                                RetrofitManager.ProgressCallback2 callback) {
        RequestBody multipartBody = createMultipartBody(stringMap, fileMap);
        return new ProgressRequestBody(multipartBody, callback);
    }

    public static String computeSignature(List<String> signatureList) {
        // Values are sorted in natural String order, so "10" comes before "9"; the concatenated
        // values are then handed to PasswordUtils.encrypt.
        boolean hasSorted = signatureList.isEmpty();
        // 签名
        if (!hasSorted) {
            Collections.sort(signatureList);
        }
        StringBuffer signatureSB = new StringBuffer();
        for (String s : signatureList) {
            signatureSB.append(s);
        }
        return PasswordUtils.encrypt(signatureSB.toString());
    }

    public static String encodeFileName(String fileName) {
        if (fileName == null) return "xhmm";
        fileName = fileName.replace("\n", "");
        // Any control character (code 31 or below) or non-ASCII character causes the whole name to
        // be URL-encoded in UTF-8, e.g. "é.jpg" becomes "%C3%A9.jpg". A plain ASCII name such as
        // "a b.png" is returned unchanged, space included. Newlines are stripped first, so they
        // never cause encoding.
        for (int i = 0; i < fileName.length(); ++i) {
            char c = fileName.charAt(i);
            if (c <= 31 || c >= 127) {
                try {
                    return URLEncoder.encode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }

    public static String getMimeType(String url) {
        // Looks the name up in the JDK's file-name map by extension; an unknown or missing
        // extension falls back to application/octet-stream.
        String type = URLConnection.getFileNameMap().getContentTypeFor(url);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

}
