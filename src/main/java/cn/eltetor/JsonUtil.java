package cn.eltetor;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a service call on the calling thread and hands back its answer as the type asked for.
 * The data managers call it for every request: a typed body comes back as it is, a raw body is
 * read as JSON. When the call fails (no answer, an HTTP error, unreadable JSON) the caller still
 * gets an object of that type, marked failed, with the HTTP code and the message in _responseCode
 * and _response, so it can be checked without a null check.
 */
public final class JsonUtil {

    public static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T parseResponse(Class<T> cls, Call<?> call) {
        try {
            Response<?> response = call.execute();
            Object body = response.body();
            if (!response.isSuccessful() || body == null) {
                return failed(cls, response.code(), response.message());
            }
            if (body instanceof ResponseBody && !cls.isInstance(body)) {
                T result = GSON.fromJson(((ResponseBody) body).string(), cls);
                return result == null ? failed(cls, response.code(), "empty body") : result;
            }
            if (cls.isInstance(body)) {
                return cls.cast(body);
            }
            return GSON.fromJson(GSON.toJson(body), cls);
        } catch (IOException | RuntimeException e) {
            return failed(cls, -1, e.getMessage());
        }
    }

    /**
     * The same for a service method that answers with an Observable: its first answer, waited
     * for on the calling thread.
     */
    public static <T> T parseResponse(Class<T> cls, Observable<?> observable) {
        try {
            Object body = observable.blockingFirst();
            if (cls.isInstance(body)) {
                return cls.cast(body);
            }
            if (body instanceof ResponseBody) {
                T result = GSON.fromJson(((ResponseBody) body).string(), cls);
                return result == null ? failed(cls, -1, "empty body") : result;
            }
            return GSON.fromJson(GSON.toJson(body), cls);
        } catch (IOException | RuntimeException e) {
            return failed(cls, -1, e.getMessage());
        }
    }

    /**
     * An empty object of the asked type marked as a failed call; null only when the type can't be
     * made without arguments.
     */
    public static <T> T failed(Class<T> cls, int code, String message) {
        try {
            T result = cls.getDeclaredConstructor().newInstance();
            if (result instanceof ResultBase) {
                ((ResultBase) result)._success = false;
                ((ResultBase) result)._responseCode = code;
                ((ResultBase) result)._response = message;
            }
            return result;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
