/*
 * Stand-in for the news portal's server (see PortalServer): the object storage behind it (Aliyun
 * OSS and Huawei OBS, whose servers can't be had here). getUploadInfo (media accounts' pai posts,
 * radio/TV chat) answers the upload configuration that the app's uploaders hand to the real SDKs:
 * the storage's endpoint on loopback, its bucket, a key pair with a token, an object name for each
 * file and the address that the object is served back at. The storage answers the SDKs' requests
 * there (a put, or a multipart upload: initiate, the parts, complete), keeps each object in memory
 * and serves it back (GET /<bucket>/<object>). It has a port of its own, a plain HTTP/1.1 server on
 * a socket: the OSS SDK reads the header "Content-Type" by that exact name, which the JDK's
 * HttpServer writes as "Content-type".
 */
package portal;

import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StorageRoutes implements Closeable {

    /** The one bucket, which both uploaders are given. */
    static final String BUCKET = "portal-media";
    /** The access key that the configuration hands out; a request signed with another is refused. */
    static final String ACCESS_KEY_ID = "portal-stand-in";

    private final String secret = UUID.randomUUID().toString();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Multipart uploads under way: upload id to its object, and to its parts by number. */
    private final Map<String, String> uploadObjects = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> uploadParts = new ConcurrentHashMap<>();
    private final PortalData d;
    private final ServerSocket socket;

    private StorageRoutes(PortalData d) throws IOException {
        this.d = d;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** Answers getUploadInfo on the portal and starts the storage on a free port of loopback. */
    static StorageRoutes register(PortalServer s, PortalData d) throws IOException {
        StorageRoutes r = new StorageRoutes(d);
        for (String path : new String[]{"mpapi/api/mp/paipai/getUploadInfo", "rftapi/api/rft/oss/getUploadInfo"}) {
            s.on(path, r::uploadInfo);
        }
        Thread accept = new Thread(r::acceptLoop, "portal-storage");
        accept.setDaemon(true);
        accept.start();
        return r;
    }

    /** http://127.0.0.1:port, the endpoint that the uploaders are given. */
    String endpoint() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** The upload configuration for the files named in fileNames (or fileName), comma separated. */
    Object uploadInfo(PortalServer.Req q) {
        String names = q.p("fileNames", q.p("fileName"));
        if (names == null) {
            return Json.fail("请选择文件");
        }
        JsonArray objectNames = new JsonArray();
        JsonArray fileUrls = new JsonArray();
        for (String name : names.split(",")) {
            String file = name.trim().replaceAll(".*[/\\\\]", "");
            if (!file.isEmpty()) {
                String object = "upload/" + d.newId() + "/" + file;
                objectNames.add(object);
                fileUrls.add(endpoint() + "/" + BUCKET + "/" + object);
            }
        }
        return Json.ok("accessKeyId", ACCESS_KEY_ID, "accessKeySecret", secret,
                "securityToken", UUID.randomUUID().toString(), "endPoint", endpoint(), "bucketName", BUCKET,
                "region", "local", "objectName", objectNames, "fileUrl", fileUrls);
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> exchange(client), "portal-storage-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One request on a connection (each answer closes it). */
    private void exchange(Socket client) {
        try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String target = line[1];
            int mark = target.indexOf('?');
            Map<String, String> query = new LinkedHashMap<>();
            if (mark >= 0) {
                for (String pair : target.substring(mark + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String path = decode(mark < 0 ? target : target.substring(0, mark));
            Object[] answer;
            if (!path.startsWith("/" + BUCKET + "/")) {
                answer = error(404, "NoSuchBucket", path);
            } else {
                answer = answer(line[0], path.substring(BUCKET.length() + 2), query, headers, body);
            }
            byte[] bytes = (byte[]) answer[2];
            StringBuilder head = new StringBuilder("HTTP/1.1 " + answer[0] + " " + (((int) answer[0]) < 400 ? "OK" : "Error") + "\r\n");
            head.append("Content-Type: ").append(answer[1]).append("\r\n");
            if (answer.length > 3) {
                head.append("ETag: ").append(answer[3]).append("\r\n");
            }
            head.append("x-oss-request-id: ").append(UUID.randomUUID()).append("\r\n");
            head.append("Content-Length: ").append(bytes.length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            // the client went away
        }
    }

    /** {status, content type, body[, ETag]} for one request to an object of the bucket. */
    private Object[] answer(String method, String object, Map<String, String> query, Map<String, String> headers, byte[] body) {
        if ("GET".equals(method)) {
            byte[] bytes = objects.get(object);
            return bytes == null ? error(404, "NoSuchKey", object) : new Object[]{200, "application/octet-stream", bytes, etag(bytes)};
        }
        // "OSS <key id>:<signature>" or "AWS <key id>:<signature>" (OBS)
        String auth = headers.getOrDefault("authorization", "");
        if (!auth.matches("\\S+ " + Pattern.quote(ACCESS_KEY_ID) + ":.+")) {
            return error(403, "InvalidAccessKeyId", "unknown access key");
        }
        String uploadId = query.get("uploadId");
        if ("POST".equals(method) && query.containsKey("uploads")) {
            String id = UUID.randomUUID().toString().replace("-", "");
            uploadObjects.put(id, object);
            uploadParts.put(id, new ConcurrentHashMap<>());
            return xml("<InitiateMultipartUploadResult><Bucket>" + BUCKET + "</Bucket><Key>" + object + "</Key><UploadId>"
                    + id + "</UploadId></InitiateMultipartUploadResult>");
        }
        if (uploadId != null && (!uploadParts.containsKey(uploadId) || !object.equals(uploadObjects.get(uploadId)))) {
            return error(404, "NoSuchUpload", uploadId);
        }
        if ("PUT".equals(method) && uploadId != null) {
            uploadParts.get(uploadId).put(Integer.parseInt(query.get("partNumber")), body);
            return new Object[]{200, "application/xml", new byte[0], etag(body)};
        }
        if ("POST".equals(method) && uploadId != null) {
            // the parts in the order that the completion lists them
            Map<Integer, byte[]> parts = uploadParts.get(uploadId);
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>").matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = parts.get(Integer.parseInt(m.group(1)));
                if (part == null) {
                    return error(400, "InvalidPart", m.group(1));
                }
                whole.writeBytes(part);
            }
            uploadParts.remove(uploadId);
            uploadObjects.remove(uploadId);
            byte[] bytes = whole.toByteArray();
            objects.put(object, bytes);
            return xml("<CompleteMultipartUploadResult><Location>" + endpoint() + "/" + BUCKET + "/" + object + "</Location><Bucket>"
                    + BUCKET + "</Bucket><Key>" + object + "</Key><ETag>" + etag(bytes) + "</ETag></CompleteMultipartUploadResult>");
        }
        if ("PUT".equals(method)) {
            objects.put(object, body);
            return new Object[]{200, "application/xml", new byte[0], etag(body)};
        }
        return error(405, "MethodNotAllowed", method);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] xml(String text) {
        return new Object[]{200, "application/xml", text.getBytes(StandardCharsets.UTF_8)};
    }

    private static Object[] error(int status, String code, String message) {
        return new Object[]{status, "application/xml",
                ("<Error><Code>" + code + "</Code><Message>" + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8)};
    }
}
