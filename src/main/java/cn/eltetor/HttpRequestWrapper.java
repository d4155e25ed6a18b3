/*
 * Holds one HttpExchange from the JDK's built-in HTTP server and exposes it along with its
 * HttpContext. CHARSET is a shared UTF-8 constant.
 */
package cn.eltetor;

import cn.hutool.core.util.CharsetUtil;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.Charset;

public class HttpRequestWrapper {
    public static final Charset CHARSET = CharsetUtil.CHARSET_UTF_8;
    public final HttpExchange exchange;

    public HttpRequestWrapper(HttpExchange exchange) {
        this.exchange = exchange;
    }

    public HttpExchange getExchange() {
        return this.exchange;
    }

    public HttpContext getContext() {
        return getExchange().getHttpContext();
    }
}
