/*
 * Builds and runs synchronous OkHttp calls for several request shapes (plain GET, JSON GET, form
 * POST, JSON POST, multipart, single-file upload and file download) and turns the replies into
 * streams, strings or org.json values. Each create...Caller factory returns an AbstractCaller
 * whose execute picks one RequestFactory field and one ResponseParser field and hands both to
 * executeRequest. executeRequest builds the Request, runs it on the calling thread, parses a
 * successful body and reports through the optional result or failure callback. The download caller
 * instead streams the body into a temp file beside the target and renames it into place. The
 * callers built by the factories return an HttpResult as the RequestHandle, with a success flag
 * and, on failure, the status code and a message from resolveErrorMessage.
 */
package cn.eltetor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and the class keeps no instance state; the only shared state is the
 * replaceable factory and parser fields below.
 */
public class HttpRequestHelper {

    // region Aliases

    public interface RequestFactory<T extends RequestBase> {
        /**
         * Turns a request description into an OkHttp Request; executeRequest calls this first, so
         * anything thrown here leaves before a network call is made.
         */
        Request createRequest(T request) throws Exception;
    }

    /**
     * These fields are public and non-final and are read at every execute call, so reassigning one
     * changes how every caller from the matching factory builds its requests from then on; the
     * download caller uses none of them.
     */
    public static RequestFactory<ApiRequests.GetRequest> simpleGetRequestCreator = HttpRequestHelper::buildGetRequest;
    public static RequestFactory<ApiRequests.JsonGetRequest> jsonGetRequestCreator = HttpRequestHelper::buildJsonGetRequest;
    public static RequestFactory<ApiRequests.FormPostRequest> formPostRequestCreator = HttpRequestHelper::buildFormPostRequest;
    public static RequestFactory<ApiRequests.JsonPostRequest> jsonPostRequestCreator = HttpRequestHelper::buildJsonPostRequest;
    public static RequestFactory<ApiRequests.MultipartRequest> multipartRequestCreator = HttpRequestHelper::buildMultipartRequest;
    public static RequestFactory<ApiRequests.FileUploadRequest> fileUploadRequestCreator = HttpRequestHelper::buildFileUploadRequest;

    /**
     * Only called on a response whose isSuccessful() is true, meaning a status from 200 to 299.
     */
    public interface ResponseParser<T> {
        T parseResponse(Response response) throws Exception;
    }

    /**
     * readStream leaves the body open, so whoever receives the InputStream must close it; the
     * other three read the whole body with string(), which closes it.
     */
    public static ResponseParser<InputStream> streamResponseReader = HttpRequestHelper::readStream;
    public static ResponseParser<String> stringResponseReader = HttpRequestHelper::readString;
    public static ResponseParser<JSONObject> jsonObjectResponseReader = HttpRequestHelper::parseJsonObject;
    public static ResponseParser<JSONArray> jsonArrayResponseReader = HttpRequestHelper::parseJsonArray;

    // endregion

    // region Public API

    public static RequestExecutor<ApiRequests.DownloadRequest, File> createFileDownloader(OkHttpClient client) {
        // Does not go through executeRequest: it builds its own GET, writes the body to disk and
        // reports the File, so the RequestFactory and ResponseParser fields have no effect here.
        return new AbstractCaller<ApiRequests.DownloadRequest, File>(client) {
            @Override
            public RequestHandle execute(ApiRequests.DownloadRequest request, Callbacks.ResultCallback<File> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                // Timeouts are in milliseconds; when both are negative the shared client is used
                // as is, otherwise a per-call copy from withTimeouts.
                OkHttpClient client = withTimeouts(this.client, request.getReadTimeout(), request.getWriteTimeout());
                String url = UrlBuilder.buildUrl(true, request.getUrl(), request.getQueryParams(), request.getPathParams());
                Request.Builder builder = new Request.Builder().url(url).get().tag("ok-http-client");
                addHeaders(request.getHeaders(), builder);

                final Call call = client.newCall(builder.build());
                // Runs on the calling thread; an IOException from execute propagates out of this
                // method and neither callback is invoked.
                final Response response = call.execute();

                if (response.isSuccessful()) {
                    final File file = request.getTargetFile();
                    ApiRequests.DownloadRequest.ProgressListener listener = request.getProgressListener();

                    // Creates missing parent directories before the temp file is made in that
                    // directory; any existing target is kept until the download completes.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    // createTempFile requires a prefix of at least three characters, so a target
                    // name such as "ab" makes this throw IllegalArgumentException.
                    final File temp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
                    // The temp file was just created empty; prepareFile deletes it, and the
                    // FileOutputStream below creates it again at the same path.
                    prepareFile(temp);

                    FileOutputStream fos = null;
                    InputStream is = null;
                    // read blocks until at least one byte is available or returns -1 at end of
                    // stream, so the > 0 test ends the loop only when the body is exhausted.
                    final byte[] buffer = new byte[1024];

                    try {
                        is = response.body().byteStream();
                        fos = new FileOutputStream(temp);
                        int c;

                        while ((c = is.read(buffer)) > 0) {
                            fos.write(buffer, 0, c);
                        }
                        fos.flush();
                    } finally {
                        // Both streams are closed even when the copy throws; the exception then
                        // propagates before the old target is touched.
                        is.close();
                        fos.close();
                    }

                    // The old target is deleted only at this point, after the whole body is on
                    // disk, and the temp is then renamed onto the target path.
                    prepareFile(file);
                    temp.renameTo(file);
                    // The success callback runs before the progress listener is told the download
                    // is complete with (0, 0, true); no intermediate progress is reported during
                    // the copy.
                    notifySuccess(resultCallback, file);
                    if (listener != null)
                        listener.onProgress(0, 0, true);

                } else {
                    response.close();
                    // The body is closed unread, and the failure callback receives OkHttp's reason
                    // phrase from message(), not the text from getErrorMessage that goes into the
                    // result.
                    notifyFailure(failureCallback, response.code(), response.message());
                }

                // The result is built after the callbacks have run, and finish() is called before
                // its success fields are filled in.
                HttpResult result = new HttpResult(call);
                result.finish();
                if (response.isSuccessful()) {
                    result.success = true;
                } else {
                    result.success = false;
                    result.statusCode = response.code();
                    result.message = getErrorMessage(response.code());
                }
                return result;
            }
        };
    }

    /**
     * The factories from here on differ only in the request factory and response parser they pass
     * to executeRequest; the JSON GET ones use jsonGetRequestCreator, which sends no body.
     */
    public static RequestExecutor<ApiRequests.JsonGetRequest, JSONObject> createJsonGetJsonObjectCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonGetRequest, JSONObject>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonGetRequest request, Callbacks.ResultCallback<JSONObject> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonGetRequestCreator, jsonObjectResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.JsonGetRequest, JSONArray> createJsonGetJsonArrayCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonGetRequest, JSONArray>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonGetRequest request, Callbacks.ResultCallback<JSONArray> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonGetRequestCreator, jsonArrayResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.JsonGetRequest, String> createJsonGetStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonGetRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonGetRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonGetRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }


    public static RequestExecutor<ApiRequests.GetRequest, JSONObject> createGetJsonObjectCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.GetRequest, JSONObject>(client) {
            @Override
            public RequestHandle execute(ApiRequests.GetRequest request, Callbacks.ResultCallback<JSONObject> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, simpleGetRequestCreator, jsonObjectResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.GetRequest, JSONArray> createGetJsonArrayCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.GetRequest, JSONArray>(client) {
            @Override
            public RequestHandle execute(ApiRequests.GetRequest request, Callbacks.ResultCallback<JSONArray> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, simpleGetRequestCreator, jsonArrayResponseReader, resultCallback, failureCallback);
            }
        };
    }

    /**
     * Stream variants hand the callback an open InputStream on the response body; the result
     * message then holds the stream object's toString(), not the body text.
     */
    public static RequestExecutor<ApiRequests.GetRequest, InputStream> createGetStreamCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.GetRequest, InputStream>(client) {
            @Override
            public RequestHandle execute(ApiRequests.GetRequest request, Callbacks.ResultCallback<InputStream> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, simpleGetRequestCreator, streamResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.GetRequest, String> createGetStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.GetRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.GetRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, simpleGetRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }


    /**
     * The only multipart caller returns a String; MultipartRequest.prepare() is invoked inside
     * executeRequest after the Request has been built.
     */
    public static RequestExecutor<ApiRequests.MultipartRequest, String> createMultipartStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.MultipartRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.MultipartRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, multipartRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }


    public static RequestExecutor<ApiRequests.JsonPostRequest, JSONObject> createJsonPostJsonObjectCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonPostRequest, JSONObject>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonPostRequest request, Callbacks.ResultCallback<JSONObject> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonPostRequestCreator, jsonObjectResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.JsonPostRequest, JSONArray> createJsonPostJsonArrayCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonPostRequest, JSONArray>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonPostRequest request, Callbacks.ResultCallback<JSONArray> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonPostRequestCreator, jsonArrayResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.JsonPostRequest, String> createJsonPostStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.JsonPostRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.JsonPostRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, jsonPostRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }


    public static RequestExecutor<ApiRequests.FormPostRequest, JSONObject> createFormPostJsonObjectCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FormPostRequest, JSONObject>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FormPostRequest request, Callbacks.ResultCallback<JSONObject> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, formPostRequestCreator, jsonObjectResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FormPostRequest, JSONArray> createFormPostJsonArrayCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FormPostRequest, JSONArray>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FormPostRequest request, Callbacks.ResultCallback<JSONArray> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, formPostRequestCreator, jsonArrayResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FormPostRequest, InputStream> createFormPostStreamCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FormPostRequest, InputStream>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FormPostRequest request, Callbacks.ResultCallback<InputStream> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, formPostRequestCreator, streamResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FormPostRequest, String> createFormPostStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FormPostRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FormPostRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, formPostRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }


    public static RequestExecutor<ApiRequests.FileUploadRequest, JSONObject> createFileUploadJsonObjectCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FileUploadRequest, JSONObject>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FileUploadRequest request, Callbacks.ResultCallback<JSONObject> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, fileUploadRequestCreator, jsonObjectResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FileUploadRequest, JSONArray> createFileUploadJsonArrayCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FileUploadRequest, JSONArray>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FileUploadRequest request, Callbacks.ResultCallback<JSONArray> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, fileUploadRequestCreator, jsonArrayResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FileUploadRequest, InputStream> createFileUploadStreamCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FileUploadRequest, InputStream>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FileUploadRequest request, Callbacks.ResultCallback<InputStream> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, fileUploadRequestCreator, streamResponseReader, resultCallback, failureCallback);
            }
        };
    }

    public static RequestExecutor<ApiRequests.FileUploadRequest, String> createFileUploadStringCaller(OkHttpClient client) {
        return new AbstractCaller<ApiRequests.FileUploadRequest, String>(client) {
            @Override
            public RequestHandle execute(ApiRequests.FileUploadRequest request, Callbacks.ResultCallback<String> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
                return executeRequest(client, request, fileUploadRequestCreator, stringResponseReader, resultCallback, failureCallback);
            }
        };
    }

    // endregion

    // region Request Helpers

    public abstract static class AbstractCaller<RequestType extends RequestBase, ResponseDataType> implements RequestExecutor<RequestType, ResponseDataType> {

        /**
         * Final and shared by every execute on this caller; the download caller derives a
         * per-request copy through withTimeouts instead of changing this client.
         */
        public final OkHttpClient client;

        public AbstractCaller(OkHttpClient client) {
            this.client = client;
        }

        /**
         * Returns null and calls no callback; every factory above overrides it, so only a subclass
         * without its own override reaches this.
         */
        @Override
        public RequestHandle execute(RequestType request, Callbacks.ResultCallback<ResponseDataType> resultCallback, Callbacks.ErrorCallback2 failureCallback) throws Exception {
            return null;
        }
    }

    /**
     * Both callbacks are optional: a null callback makes the report a no-op.
     */
    public static void notifyFailure(Callbacks.ErrorCallback2 failureCallback, int code, String error) {
        if (failureCallback != null) failureCallback.onFailure(code, error);
    }

    public static <T> void notifySuccess(Callbacks.ResultCallback<T> resultCallback, T result) {
        if (resultCallback != null) resultCallback.success(result);
    }

    /**
     * Zero also means "leave unchanged", since only strictly positive values reach the builder.
     * Example: (0, -1) is not both negative, so a copy is built with neither timeout changed;
     * (5000, -1) gives a copy with a 5-second read timeout. newBuilder shares the original's
     * connection pool and dispatcher.
     */
    public static OkHttpClient withTimeouts(OkHttpClient client, long readTimeout, long writeTimeout) {
        if (readTimeout < 0 && writeTimeout < 0) {
            return client;
        } else {
            OkHttpClient.Builder copy = client.newBuilder();
            if (readTimeout > 0)
                copy.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0)
                copy.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            return copy.build();
        }
    }

    public static String getErrorMessage(int code) {
        return resolveErrorMessage(code);
    }

    /**
     * header() replaces any earlier value with the same name instead of adding a second one; a
     * null or empty map adds nothing.
     */
    public static void addHeaders(Map<String, String> headers, Request.Builder builder) {
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    // endregion

    // region Core Implement

    public static void prepareFile(File file) {
        // An existing file is deleted so the path is free for a new one; a path that doesn't exist
        // yet gets its parent directories created instead.
        if (file.exists()) {
            file.delete();
        } else {
            File dir = file.getParentFile();
            if (!dir.exists())
                dir.mkdirs();
        }
    }

    public static String encodeFileNameIfNeeded(String fileName) throws UnsupportedEncodingException {
        // A null name becomes the four-character text "null", the same as string concatenation
        // would give.
        if (fileName == null) {
            return "null";
        }
        // Newlines are stripped first; a carriage return is not stripped but is below 32, so it
        // forces encoding in the loop.
        fileName = fileName.replace("\n", "");
        int len = fileName.length();
        for (int i = 0; i < len; i++) {
            char c = fileName.charAt(i);
            // One control character (0–31), or any char from 127 up (DEL or non-ASCII),
            // URL-encodes the whole name as UTF-8, not just that character. Example: "report.pdf"
            // comes back unchanged, while a name mixing a Chinese character with spaces is
            // percent-escaped throughout, with each space turned into '+'.
            if (c <= 31 || c >= 127) {
                fileName = URLEncoder.encode(fileName, "UTF-8");
                break;
            }
        }
        return fileName;
    }

    public static String resolveErrorMessage(int code) {
        // Example: 404 gives the request-data error text and 503 the server error text; anything
        // below 400, such as 302, gets the unknown-error text, and codes of 600 or more also count
        // as server errors.
        if (code >= 400 && code < 500) {
            return "请求数据错误";
        } else if (code >= 500) {
            return "服务器错误";
        } else {
            return "未知错误";
        }
    }

    public static String guessContentType(String fileName) {
        // Looks the name up in the JDK's file-name map, which goes by extension; an unknown or
        // missing extension falls back to application/octet-stream.
        FileNameMap map = URLConnection.getFileNameMap();
        String type = map.getContentTypeFor(fileName);
        return type == null ? "application/octet-stream" : type;
    }

    public static Request buildGetRequest(ApiRequests.GetRequest request) throws Exception {
        // UrlBuilder combines the base URL with the query and path params; every builder here tags
        // its Request with the same string, which can be read back through Request.tag().
        String url = UrlBuilder.buildUrl(true, request.getUrl(), request.getQueryParams(), request.getPathParams());
        Request.Builder builder = new Request.Builder().url(url)
                .get().tag("ok-http-client");
        addHeaders(request.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildJsonGetRequest(ApiRequests.JsonGetRequest request) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // OkHttp's method check rejects a body on GET, so the JSON body is not attached.
        RequestBody body = RequestBody.create(mediaType, request.getBodyJson());
        String url = UrlBuilder.buildUrl(true, request.getUrl(), request.getQueryParams(), request.getPathParams());
        Request.Builder builder = new Request.Builder().url(url)
                .get().tag("ok-http-client");
        addHeaders(request.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildFormPostRequest(ApiRequests.FormPostRequest request) throws Exception {
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        StringBuilder builder = new StringBuilder();
        for (String key : request.getFormFields().keySet()) {
            // Keys go in verbatim and only values are URL-encoded; each value is cast to String,
            // so a non-String value throws ClassCastException. Example: {a="1", b="x y"} ends up
            // as a=1&b=x+y, in the map's key-set order.
            builder.append(key + "=" + URLEncoder.encode((String) request.getFormFields().get(key), "UTF-8") + "&");
        }
        // drop the trailing '&'
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // An empty field map gives an empty body; the request is still a POST with the form
        // content type.
        String body = builder.toString();
        RequestBody requestBody = RequestBody.create(mediaType, body);
        // The URL is used exactly as given; query and path params are not merged here as they are
        // for GET, multipart and upload requests.
        Request.Builder reqBuilder = new Request.Builder().url(request.getUrl()).post(requestBody)
                .tag("ok-http-client");
        addHeaders(request.getHeaders(), reqBuilder);
        return reqBuilder.build();
    }

    public static Request buildJsonPostRequest(ApiRequests.JsonPostRequest request) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The JSON is posted as UTF-8 to getUrl() unchanged, so this request type also skips query
        // and path params.
        RequestBody body = RequestBody.create(mediaType, request.getBodyJson());
        Request.Builder builder = new Request.Builder().url(request.getUrl()).post(body)
                .tag("ok-http-client");
        addHeaders(request.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildMultipartRequest(ApiRequests.MultipartRequest request) throws Exception {
        // One part is added per field, in list order; the runtime type of the field's value
        // decides what kind of part it becomes.
        List<FormField> list = request.getFormFields();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FormField field : list) {
            Object valueObj = field.getValue();
            if (valueObj != null) {
                // A File becomes a file part under the field's name, with the file's own name left
                // unencoded and a content type guessed from it; OkHttp reads the file when the
                // body is written, not here.
                if (valueObj instanceof File) {
                    File file = (File) valueObj;
                    String fileName = file.getName();
                    MediaType fileType = MediaType.parse(guessContentType(fileName));
                    RequestBody fileBody = RequestBody.create(fileType, file);
                    builder.addFormDataPart(field.getName(), fileName,
                            fileBody);
                } else if (valueObj instanceof List) {
                    // A List is read as path strings, and each path becomes its own file part
                    // under the same field name with an encoded file name; an element that is not
                    // a String throws ClassCastException.
                    List<String> filePaths = (List<String>) valueObj;
                    for (String path : filePaths) {
                        File file = new File(path);
                        String fileName = encodeFileNameIfNeeded(file.getName());
                        MediaType fileType = MediaType.parse(guessContentType(fileName));
                        RequestBody fileBody = RequestBody.create(fileType, file);
                        builder.addFormDataPart(field.getName(), fileName, fileBody);
                    }
                } else {
                    // Any other value becomes a text part holding its toString().
                    builder.addFormDataPart(field.getName(), field.getValue().toString());
                }
            } else {
                // A null value still adds a text part, with an empty name and an empty value, so
                // the part count always equals the field count.
                builder.addFormDataPart("", "");
            }
        }
        String url = UrlBuilder.buildUrl(true, request.getUrl(), request.getQueryParams(), request.getPathParams());
        Request.Builder reqBuilder = new Request.Builder().url(url);
        addHeaders(request.getHeaders(), reqBuilder);
        return reqBuilder.post(builder.build()).tag("ok-http-client").build();
    }

    public static Request buildFileUploadRequest(ApiRequests.FileUploadRequest request) throws Exception {
        File file = request.getFile();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file no part is added, and OkHttp's MultipartBody.Builder.build() then
        // throws IllegalStateException because a multipart body needs at least one part.
        if (file != null) {
            RequestBody body = RequestBody.create(MediaType.parse(guessContentType(file.getName())), file);
            // The content type is guessed from the raw name, while the encoded name serves as both
            // the form name and the filename in Content-Disposition. Example: a.png yields
            // name="a.png"; filename="a.png" with type image/png.
            String fileName = encodeFileNameIfNeeded(file.getName());
            Headers headers = Headers.of("Content-Disposition",
                    "form-data; name=\"" + fileName + "\"; filename=\"" + fileName + "\"");
            builder.addPart(headers, body);
        }
        String url = UrlBuilder.buildUrl(true, request.getUrl(), request.getQueryParams(), request.getPathParams());
        Request.Builder reqBuilder = new Request.Builder().url(url);
        addHeaders(request.getHeaders(), reqBuilder);
        return reqBuilder.post(builder.build()).tag("ok-http-client").build();
    }

    public static InputStream readStream(Response response) throws Exception {
        return response.body().byteStream();
    }

    /**
     * string() reads the whole body into memory and closes it, decoding with the charset from the
     * response Content-Type or UTF-8 when none is given.
     */
    public static String readString(Response response) throws Exception {
        return response.body().string();
    }

    /**
     * Throws org.json.JSONException when the body is not a JSON object, for example a top-level
     * array or empty text; the success callback then never runs and the exception leaves execute.
     */
    public static JSONObject parseJsonObject(Response response) throws Exception {
        String str = response.body().string();
        return new JSONObject(str);
    }

    public static JSONArray parseJsonArray(Response response) throws Exception {
        String str = response.body().string();
        return new JSONArray(str);
    }

    public static <RequestT extends RequestBase, ResponseT> RequestHandle executeRequest(
            OkHttpClient client,
            RequestT requestData,
            RequestFactory<RequestT> requestFactory,
            ResponseParser<ResponseT> responseParser,
            Callbacks.ResultCallback<ResponseT> resultCallback,
            Callbacks.ErrorCallback2 failureCallback) throws Exception {
        // The Request is built before anything else, so a factory exception exits with no call, no
        // callback and no result.
        Request request = requestFactory.createRequest(requestData);
        // prepare() runs after the factory has read the multipart fields and before the call is
        // executed.
        if (requestData instanceof ApiRequests.MultipartRequest) {
            ((ApiRequests.MultipartRequest) requestData).prepare();
        }

        // An IOException from execute (no connection, timeout or cancellation) propagates to the
        // caller; only HTTP error statuses reach failureCallback.
        final Call call = client.newCall(request);
        // Synchronous; on failure the response body is closed here.
        final Response response = call.execute();
        HttpResult result = new HttpResult(call);
        if (response.isSuccessful()) {
            // Parsing comes before success is recorded, so a parser exception propagates with no
            // callback and no returned result.
            ResponseT responseData = responseParser.parseResponse(response);
            result.success = true;
            // The message is the parsed value's toString(): serialized JSON for JSON values, an
            // object description for a stream. Encoding with the platform charset and decoding as
            // UTF-8 gives back the same text where the default is UTF-8, as on Android.
            result.message = new String(responseData.toString().getBytes(), Charset.forName("UTF-8"));
            // The success callback runs synchronously on this thread, before finish() is called on
            // the result.
            notifySuccess(resultCallback, responseData);
        } else {
            result.success = false;
            result.statusCode = response.code();
            result.message = getErrorMessage(response.code());
            response.close();
            // The failure callback receives the same mapped text that is stored in the result,
            // such as the server-error text for a 502.
            notifyFailure(failureCallback, response.code(), result.message);
        }
        // finish() is called after either callback, so the returned handle always refers to a call
        // that has already completed.
        result.finish();
        return result;
    }

    // endregion

}
