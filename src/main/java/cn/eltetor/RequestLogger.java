package cn.eltetor;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Where a RequestInterceptor writes the requests it sees and the answers they get.
 */
public interface RequestLogger {

    void printRequest(Request request);

    void printResponse(Response response, long tookMs);
}
