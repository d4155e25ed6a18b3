/*
 * Keeps one static, replaceable CookieManager, which accepts all cookies and by default stores
 * them per thread, and moves cookies between it and hutool HttpConnection objects, keyed by each
 * connection's URL as a URI. loadCookies copies stored cookies into the connection's headers, and
 * saveCookies hands the connection's headers to the manager to store. Both return quietly when the
 * manager is null.
 */
package cn.eltetor;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.util.URLUtil;
import cn.hutool.http.HttpConnection;
import cn.hutool.http.cookie.ThreadLocalCookieStore;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cookie管理
 */
public class CookieHelper {

	/**
	 * Cookie管理器
	 */
	public static CookieManager cookieManager = new CookieManager(new ThreadLocalCookieStore(), java.net.CookiePolicy.ACCEPT_ALL);

	/**
	 * 获得Cookie管理器
	 *
	 * @return Cookie管理器
	 */
	public static CookieManager getCookieManager() {
		return cookieManager;
	}

	/**
	 * 获得Cookie列表
	 *
	 * @param connection Http连接对象
	 * @return Cookie列表
	 */
	public static List<HttpCookie> getCookies(final HttpConnection connection) {
		// With the default ThreadLocalCookieStore, only cookies stored on the calling thread are
		// visible here.
		return cookieManager.getCookieStore().get(toUri(connection));
	}

	/**
	 * 设置Cookie管理器
	 *
	 * @param manager Cookie管理器
	 */
	public static void setCookieManager(CookieManager manager) {
		// Setting null makes loadCookies and saveCookies do nothing.
		cookieManager = manager;
	}

	/**
	 * 加载Cookie信息并应用到连接上
	 *
	 * @param connection Http连接对象
	 */
	public static void loadCookies(final HttpConnection connection) {
		if (null == cookieManager) {
			return;
		}

		final Map<String, List<String>> cookies;
		try {
			// An empty request-header map means the result holds only the cookie headers built for
			// this URI.
			cookies = cookieManager.get(toUri(connection), new HashMap<>(0));
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}

		// With false, each value is added rather than replacing headers of the same name.
		connection.header(cookies, false);
	}

	/**
	 * 保存连接收到的Cookie信息
	 *
	 * @param connection Http连接对象
	 */
	public static void saveCookies(final HttpConnection connection) {
		if (null == cookieManager) {
			return;
		}

		try {
			cookieManager.put(toUri(connection), connection.headers());
		} catch (IOException e) {
			throw new IORuntimeException(e);
		}
	}

	/**
	 * 转换URL
	 *
	 * @param connection Http连接对象
	 * @return {@link URI}
	 */
	public static URI toUri(HttpConnection connection) {
		return URLUtil.toURI(connection.getUrl());
	}

}
