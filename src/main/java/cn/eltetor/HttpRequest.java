/*
 * Builds and sends one HTTP request through fluent setters, then wraps the resulting connection in
 * an HttpResponse. Setters fill shared state: method, URL builder, headers, form params or body
 * bytes, proxy, SSL settings, timeouts and redirect limits. execute, executeAsync and executeWith
 * all go through doExecute, which runs interceptors, merges GET data into the URL, opens a fresh
 * HttpConnection in prepare, writes the body in send and follows redirects by re-entering itself.
 * The body field carries the cookie string handed to the connection, not the payload.
 */
package cn.eltetor;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.resource.BytesResource;
import cn.hutool.core.io.resource.FileResource;
import cn.hutool.core.io.resource.MultiFileResource;
import cn.hutool.core.net.url.UrlBuilder;
import cn.hutool.http.ContentType;
import cn.hutool.http.GlobalHeaders;
import cn.hutool.http.Header;
import cn.hutool.http.HttpException;
import cn.hutool.http.HttpGlobalConfig;
import cn.hutool.http.Method;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLStreamHandler;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Headers, charset, httpVersion and bodyBytes are inherited and read throughout.
 */
public class HttpRequest extends BaseRequest<HttpRequest> {

   /**
    * Passed to url.toURL in prepare when the connection's URL is built.
    */
   public URLStreamHandler streamHandler;

   public UrlBuilder url;
   public Method method;
   /**
    * Stays null until putParam stores the first field; values are strings or UploadResource
    * objects.
    */
   public Map<String, Object> params;
   /**
    * Set by form(name, UploadResource) and never reset here, so once a file is added isMultipart
    * stays true.
    */
   public boolean multipart;

   /**
    * Holds the cookie string from cookie(...); prepare sends it instead of the global cookies
    * whenever it is non-null.
    */
   public String body;

   /**
     * Http连接
     */
    public HttpConnection connection;

    /**
     * 拦截器列表
     */
   public final Interceptor.InterceptorChain interceptors;

    /**
     * 代理设置
     */
   public Proxy proxy;

   //发起SSL请求相关

   /**
     * 主机名校验器
     */
   public HostnameVerifier hostnameVerifier;

   /**
     * SSL套接字工厂
     */
   public SSLSocketFactory sslSocketFactory;

   /*
     是否使用原始内容（Raw）
    */
   public boolean rawBody;

   //重定向相关

   /**
     * 最大重定向次数
     */
   public int maxRedirects;

   /**
     * 当前重定向次数.
     */
   public int redirectCount;

   /**
    * Copied to the connection in prepare.
    */
   public int cacheTtl;

   /**
     * 为true时禁用连接缓存
     */
   public boolean keepAlive;

   /**
    * Both timeouts are in milliseconds, copied to the connection in prepare; the constructor seeds
    * both from HttpGlobalConfig.b.
    */
   public int connectTimeout;
   public int readTimeout;

   /**
    * Each verb factory builds through of and only swaps the method, so charset and global headers
    * match across verbs.
    */
   public static HttpRequest post(String url) {
      return of(url).setMethod(Method.POST);
   }

   public static HttpRequest delete(String url) {
      return of(url).setMethod(Method.DELETE);
   }

   public static HttpRequest get(String url) {
      return of(url).setMethod(Method.GET);
   }

   public static HttpRequest put(String url) {
      return of(url).setMethod(Method.PUT);
   }

   public static HttpRequest head(String url) {
      return of(url).setMethod(Method.HEAD);
   }

   public static HttpRequest options(String url) {
      return of(url).setMethod(Method.OPTIONS);
   }

   public static HttpRequest patch(String url) {
      return of(url).setMethod(Method.PATCH);
   }

   public static HttpRequest trace(String url) {
      return of(url).setMethod(Method.TRACE);
   }

   public static HttpRequest of(String url) {
      // Uses Charsets.DEFAULT; call ofWithCharset to parse the URL with another encoding.
      return ofWithCharset(url, Charsets.DEFAULT);
   }

   public static HttpRequest ofWithCharset(String url, Charset charset) {
      return new HttpRequest(UrlBuilder.x(url, charset));
   }

   public static void clearCookieManager() {
      // Passing null to the helper is how the manager is cleared.
      CookieHelper.setCookieManager(null);
   }


   public static void setDefaultTimeout(final int milliseconds) {
      HttpGlobalConfig.i(milliseconds);
   }

   public static CookieManager getCookieManager() {
      return CookieHelper.getCookieManager();
   }

   public static void setCookieManager(final CookieManager customCookieManager) {
      CookieHelper.setCookieManager(customCookieManager);
   }

   /**
     * 构造
     */
   public HttpRequest(String url) {
      this(UrlBuilder.A(url));
   }

   /**
     * 构造
     */
   public HttpRequest(UrlBuilder url) {
      super();
      // GET is the default until a factory or setMethod changes it.
      this.method = Method.GET;
      this.interceptors = new Interceptor.InterceptorChain();
      // A null URL fails the precondition with the given message before any other state is set.
      this.url = Preconditions.notNull(url, "URL must be not null!");
      final Charset charset = url.i();
      // Only a charset carried by the URL builder overrides the inherited default.
      if (null != charset) {
         setCharset(charset);
      }

      //构造时默认从{@link GlobalHeaders} 中加入预定义的请求头
      addHeaders(GlobalHeaders.INSTANCE.b);

      //超时
      this.connectTimeout = HttpGlobalConfig.b;
      this.readTimeout = HttpGlobalConfig.b;
   }

   /**
     * 执行请求并将响应交给处理器，处理后关闭响应
     */
   public void executeWith(Consumer<HttpResponse> handler) {
       // Runs in async mode; try-with-resources closes the response even if the handler throws.
       final HttpResponse response = executeInternal(true);
       try (response) {
           handler.accept(response);
       }
   }

   @Override
   public String toString() {
      final StringBuilder sb = StringCodec.builder();

      // The URL line comes first, followed by the inherited header and body dump.
      sb.append("Request Url: ").append(this.url).append("\r\n");
      sb.append(super.toString());

      return sb.toString();
   }

   public HttpRequest setMethod(Method method) {
      this.method = method;
      return this;
   }

   public HttpRequest method(Method method) {
      return setMethod(method);
   }

   /**
     * 设置Http代理
     */
   public HttpRequest setProxy(Proxy proxy) {
      this.proxy = proxy;
      return this;
   }

   /**
     * 设置Http代理的主机和端口
     */
   public HttpRequest setHttpProxy(String host, int port) {
      return setProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port)));
   }

   public HttpRequest setUrlString(String url) {
      // Parsed with the current charset; applyQueryParams later writes into this same builder.
      return this.setUrl(UrlBuilder.B(url, this.charset));
   }

   public String getUrlString() {
      return this.url.toString();
   }

   /**
     * 设置连接和读取超时时间
     */
   public HttpRequest setTimeout(int milliseconds) {
      // One value for both timeouts; use the separate setters to differ them.
      setConnectTimeout(milliseconds);
      setReadTimeout(milliseconds);
      return this;
   }

   public HttpRequest setMaxRedirects(int maxRedirects) {
      // Negative values clamp to 0, and 0 turns redirects off; prepare also disables the
      // connection's own following in that case.
      this.maxRedirects = Math.max(maxRedirects, 0);
      return this;
   }

   /**
     * 是否允许重定向
     */
   public HttpRequest setFollowRedirect(boolean isFollowRedirect) {
      // true allows two redirect hops, false allows none.
      return setMaxRedirects(isFollowRedirect ? 2 : 0);
   }

   public HttpRequest setRawBody(boolean rawBody) {
      this.rawBody = rawBody;
      return this;
   }

   /**
     * 设置URL的stream的处理器handler
     */
   public HttpRequest setStreamHandler(URLStreamHandler streamHandler) {
      this.streamHandler = streamHandler;
      return this;
   }

   /**
     * 获得Http连接对象
     */
   public HttpConnection getConnection() {
        return this.connection;
    }

   /**
     * 是否保持链接
     */
   public boolean isKeepAlive() {
      // Example: no Connection header with httpVersion HTTP/1.1 gives true. A value of "Close"
      // from setKeepAlive(false) gives false, because the compare ignores case.
      final String connValue = getHeader(Header.CONNECTION);
      if (null == connValue) {
         // 未自定义Connection，对非HTTP/1.0的协议强制使用长连接
         return false == "HTTP/1.0".equalsIgnoreCase(this.httpVersion);
      }
      return false == "close".equalsIgnoreCase(connValue);
   }

   /**
     * 获取请求方法
     */
   public Method getMethod() {
        return this.method;
    }

   /**
     * 获取主体长度
     */
   public String getContentLength() {
        return getHeader(Header.CONTENT_LENGTH);
    }

   public Map<String, Object> getParams() {
        return this.params;
    }

   /**
     * 获取表单中的文件资源
     */
   public Map<String, UploadResource> getFileForm() {
      // A new map on each call with only the UploadResource values; plain string fields are left
      // out, and null params give an empty map.
      final Map map = MapHelper.newHashMap();
      if (null == this.params) {
         return map;
      }
      this.params.forEach((name, value) -> {
         if (value instanceof UploadResource) {
            map.put(name, (UploadResource) value);
         }
      });
      return map;
   }

   /**
     * 添加拦截器
     */
   public void addInterceptor(Interceptor interceptor) {
      // Interceptors run only on the first doExecute; redirect hops pass a null chain.
      this.interceptors.add(interceptor);
   }

   public HttpRequest contentLength(int length) {
      // Stored as the decimal string of the length.
      setHeader(Header.CONTENT_LENGTH, String.valueOf(length));
      return this;
   }

   /**
     * 设置contentType
     */
   public HttpRequest contentType(String contentType) {
      setHeader(Header.CONTENT_TYPE, contentType);
      return this;
   }

    /**
     * 设置Basic鉴权信息
     */
   public HttpRequest basicAuth(String username, String password) {
      // Credentials are encoded with the request charset.
      return authorization(AuthUtil.buildBasicAuth(username, password, this.charset));
   }

   public HttpRequest authorization(String content) {
      setHeader(Header.AUTHORIZATION, content, true);
      return this;
   }

   /**
     * 设置代理Basic鉴权信息
     */
   public HttpRequest proxyBasicAuth(String username, String password) {
      return proxyAuthorization(AuthUtil.buildBasicAuth(username, password, this.charset));
   }

    /**
     * 设置代理鉴权
     */
   public HttpRequest proxyAuthorization(String content) {
      setHeader(Header.PROXY_AUTHORIZATION, content, true);
      return this;
   }

   /**
     * 设置认证Token（Bearer Auth）
     * 设置Authorization Header 值为 Bearer + 空格 + accessToken
     */
   public HttpRequest bearerAuth(String accessToken) {
      // Example: token abc becomes the header value "Bearer abc".
      return authorization("Bearer " + accessToken);
   }

   public HttpRequest body(String body) {
      return bodyWithContentType(body, null);
   }

   public HttpRequest bodyWithContentType(String body, String contentType) {
      // Encodes with the request charset. Storing the bytes and nulling params means a later send
      // writes these bytes, not form fields.
      final byte[] bytes = ByteCodec.bytes(body, this.charset);
      bodyBytes(bytes);
      this.params = null;
      if (null != contentType) {
         //自定义ContentType
         contentType(contentType);
      } else {
         //根据内容推断ContentType
         contentType = AuthUtil.getContentTypeByBody(body);
         // The inferred type is applied only when one is found and ContentType.f accepts the
         // current Content-Type header; the charset is appended when known.
         if (null != contentType && ContentType.f(getHeader(Header.CONTENT_TYPE))) {
            if (null != this.charset) {
               //根据指定的编码重新设置内容编码
               contentType = ContentType.build(contentType, this.charset);
            }
            contentType(contentType);
         }
      }

      // json或xml主体按原始内容发送
      if (ByteCodec.containsAnyIgnoreCase(contentType, "json", "xml")) {
         this.rawBody = true;
         contentLength(bytes.length);
      }
      return this;
   }

   /**
     * 设置其字节数组形式的请求主体内容
     */
   public HttpRequest bodyBytes(byte[] bodyBytes) {
      // A null array is ignored and keeps any earlier bytes.
      if (null != bodyBytes) {
         this.bodyBytes = bodyBytes;
      }
      return this;
   }

   /**
     * 设置请求的表单数据
     *
     * @param name       表单项名
     * @param value      表单值
     * @param parameters 其余表单项，名和值交替排列
     */
   public HttpRequest form(String name, Object value, Object... parameters) {
      form(name, value);
      // Reads the varargs as name,value pairs: form("a",1,"b",2) stores a then b. An odd count
      // throws ArrayIndexOutOfBoundsException on the last name, and a null name throws on
      // toString.
      for (int i = 0; i < parameters.length; i += 2) {
         form(parameters[i].toString(), parameters[i + 1]);
      }
      return this;
   }

   public HttpRequest form(String name, Object value) {
      // Blank names and null values are skipped without error.
      if (!ByteCodec.isBlank(name) && !ObjectChecks.isNull(value)) {
         // 设置表单后，自定义的body无效
         this.bodyBytes = null;
         if (value instanceof File) {
            return form(name, (File) value);
         }
         if (value instanceof UploadResource) {
            return form(name, (UploadResource) value);
         }
         String strValue;
         if (value instanceof Iterable) {
            // Iterables are joined with commas through CollUtil.x0.
            strValue = CollUtil.x0((Iterable) value, ",");
         } else if (ArrayHelper.isArray(value)) {
            Class componentType = ArrayHelper.getComponentType(value);
            // File arrays go the multipart route; other arrays are joined like iterables.
            if (File.class == componentType) {
               return form(name, (File[]) value);
            }
            // Object arrays are joined with commas; primitive arrays go through reflection, so
            // int[]{1,2,3} becomes "1,2,3".
            strValue = value instanceof Object[] ? ArrayHelper.join((Object[]) value, ",") : joinPrimitiveArray(value);
         } else {
            strValue = ValueConverter.toStr(value, null);
         }
         return putParam(name, strValue);
      }
      return this;
   }

   private static String joinPrimitiveArray(Object array) {
      final StringBuilder sb = new StringBuilder();
      // Array.getLength and Array.get box each element, so one loop serves every primitive type;
      // an empty array gives "".
      final int length = Array.getLength(array);
      for (int i = 0; i < length; i++) {
         if (i > 0) {
            sb.append(',');
         }
         sb.append(Array.get(array, i));
      }
      return sb.toString();
   }

   /**
     * 添加文件资源表单项，使用Multipart表单
     */
   public HttpRequest form(String name, UploadResource resource) {
      if (resource != null) {
         // Adding a file forces a Connection: Keep-Alive header unless keep-alive is already in
         // effect.
         if (!isKeepAlive()) {
            setKeepAlive(true);
         }
         // Setting the flag routes send to sendMultipart.
         this.multipart = true;
         return putParam(name, resource);
      }
      return this;
   }

   public HttpRequest form(String name, File file) {
      return form(name, file, file.getName());
   }

   public HttpRequest form(String name, File file, String fileName) {
      if (file != null) {
         form(name, new FileResource(file, fileName));
      }
      return this;
   }

   public HttpRequest form(String name, byte[] fileBytes, String fileName) {
      if (fileBytes != null) {
         form(name, new BytesResource(fileBytes, fileName));
      }
      return this;
   }

   /**
    * Null or empty arrays do nothing; one file becomes a FileResource under its own name, and
    * several become one MultiFileResource.
    */
   public HttpRequest form(String name, File... files) {
      if (ArrayHelper.isEmpty(files)) {
         return this;
      }
      if (1 == files.length) {
         final File file = files[0];
         return form(name, file, file.getName());
      }
      return form(name, new MultiFileResource(files));
   }

   public HttpRequest form(Map<String, Object> formMap) {
      if (MapHelper.isNotEmpty(formMap)) {
         // Each entry passes through form(name, value), so the same skipping and joining rules
         // apply.
         formMap.forEach(this::form);
      }
      return this;
   }

   public HttpRequest formStr(Map<String, String> formMapStr) {
      if (MapHelper.isNotEmpty(formMapStr)) {
         formMapStr.forEach(this::form);
      }
      return this;
   }

   /**
     * 将表单项放入参数表，名或值为null时忽略
     */
   public final HttpRequest putParam(String name, Object value) {
      // Insertion order is kept, and a repeated name replaces the earlier value in place.
      if (name != null && value != null) {
         if (this.params == null) {
            this.params = new LinkedHashMap<>();
         }
         this.params.put(name, value);
      }
      return this;
   }

   public HttpRequest cookie(HttpCookie... httpCookies) {
      // An empty or null array stores "" through emptyBody, which still suppresses the global
      // cookies in prepare.
      if (ArrayHelper.isEmpty(httpCookies)) {
         return emptyBody();
      }
      // Cookies are joined with "; " into one header string.
      return setBodyString(ArrayHelper.join(httpCookies, "; "));
   }

   public HttpRequest cookie(Collection<HttpCookie> httpCookies) {
      return cookie(CollUtil.n0(httpCookies) ? null : httpCookies.toArray(new HttpCookie[0]));
   }

   public HttpRequest setKeepAlive(boolean isKeepAlive) {
      // isKeepAlive compares against "close" ignoring case, so "Close" here reads back as false.
      this.setHeader(Header.CONNECTION, isKeepAlive ? "Keep-Alive" : "Close");
      return this;
   }

   public HttpRequest disableCache() {
      // Sets the field that prepare checks before calling disableCache on the connection.
      this.keepAlive = true;
      return this;
   }

   public HttpRequest setUrl(UrlBuilder url) {
      this.url = url;
      return this;
   }

   public HttpRequest setHostnameVerifier(HostnameVerifier hostnameVerifier) {
      this.hostnameVerifier = hostnameVerifier;
      return this;
   }

   public HttpRequest setCacheTtl(int cacheTtl) {
      this.cacheTtl = cacheTtl;
      return this;
   }

   public HttpRequest emptyBody() {
      // "" is not null, so prepare sends an empty cookie instead of loading the global ones.
      return setBodyString("");
   }

   /**
    * null makes prepare fall back to CookieHelper.loadCookies.
    */
   public HttpRequest clearBodyString() { return setBodyString(null); }

   public HttpRequest setBodyString(String body) {
      this.body = body;
      return this;
   }

   public HttpRequest setReadTimeout(int milliseconds) {
      this.readTimeout = milliseconds;
      return this;
   }

   public HttpRequest setConnectTimeout(int milliseconds) {
      this.connectTimeout = milliseconds;
      return this;
   }

   /**
     * 设置SSL协议，并据此创建SSLSocketFactory
     */
   public HttpRequest setProtocol(String protocolVersion) {
      // A blank protocol fails the precondition before any SSL context is built.
      Preconditions.notBlank(protocolVersion, "protocol must be not blank!");
      setSslSocketFactory(SslContexts.createSslContext(protocolVersion).getSocketFactory());
      return this;
   }

   /**
     * 设置SSLSocketFactory
     */
   public HttpRequest setSslSocketFactory(SSLSocketFactory ssf) {
      this.sslSocketFactory = ssf;
      return this;
   }

    /**
     * 以异步模式执行请求
     */
   public HttpResponse executeAsync() {
      return this.executeInternal(true);
   }

   /**
     * 执行请求
     */
   public HttpResponse execute() {
      return this.executeInternal(false);
   }

   /**
     * 执行请求
     */
   public HttpResponse executeInternal(boolean isAsync) {
      // The request's own interceptor chain is used only here; redirects re-enter doExecute with
      // none.
      return this.doExecute(isAsync, this.interceptors);
   }

   /**
     * 响应失败重定向
     */
   public final HttpResponse redirectIfNeeded(boolean isAsync) {
      // Returning null tells doExecute to wrap the current connection as the response.
      if(maxRedirects < 1) {
         return null;
      }
      // Checked only when the connection was set to follow redirects, which prepare does whenever
      // maxRedirects is above 0.
      if(this.connection.getHttpURLConnection().getInstanceFollowRedirects()) {
         final int responseCode;
         try {
            // Reading the code can fail; the connection is closed and the error is rethrown as
            // HttpException.
            responseCode = this.connection.responseCode();
         } catch (IOException e) {
            connection.disconnect();
            throw new HttpException(e);
         }
         if(responseCode != HttpURLConnection.HTTP_OK && RedirectCodes.isRedirected(responseCode)) {
            // The URL is replaced from the Location header even when the hop limit is already
            // reached.
            this.setUrlString(this.connection.getHeader(Header.LOCATION));
            //重定向次数统计并跳转
            if(this.redirectCount < this.maxRedirects) {
               this.redirectCount++;
               return this.doExecute(isAsync, null);
            }
         }
      }
      return null;
    }

   /**
     * 检查主体并写入
     */
   public final void send() throws IORuntimeException {
      try {
         // POST, PUT and DELETE always write a body; other methods write one only when rawBody is
         // set.
         if(Method.POST.equals(this.method) || Method.PUT.equals(this.method) || Method.DELETE.equals(this.method) || rawBody) {
            if(isMultipart()) {
               //MultipartForm表单
               this.sendMultipart();
            } else {
               //普通表单
               this.sendForm();
            }
         } else {
            // Methods without a body only open the connection.
            this.connection.connect();
         }
      } catch (IOException e) {
         // Any I/O failure closes the connection before being wrapped.
         this.connection.disconnect();
         throw new IORuntimeException(e);
      }
   }

   /**
     * 是否为Multipart表单：已添加文件资源表单项，或Content-Type指定为Multipart
     *
     * @return 是否为Multipart表单
     */
    public final boolean isMultipart() {
      if(this.multipart) {
         return true;
      }
      final String contentTypeStr = getHeader(Header.CONTENT_TYPE);
      // Example: a header of multipart/form-data; boundary=x also counts, even with no file
      // fields.
      return ByteCodec.isNotEmpty(contentTypeStr) && contentTypeStr.startsWith(ContentType.MULTIPART.e());
   }

   /**
     * 发送普通表单数据
     */
   public final void sendForm() throws IOException {
      // 优先使用原始正文
      final String contentType = this.getHeader(Header.CONTENT_TYPE);
      // The header is read from the request, and a missing one is set on the connection directly,
      // after prepare has already copied the request headers.
      if (ByteCodec.isBlank(contentType)) {
         //未指定时使用application/x-www-form-urlencoded方式
         this.connection.setHeader(Header.CONTENT_TYPE, ContentType.FORM_URLENCODED.toString(this.charset), true);
      }

      (PrimitiveArrays.isNotEmpty(this.bodyBytes) ? BytesBody.create(this.bodyBytes) : FormBody.create(this.params, this.charset))
            .write(this.connection.getOutputStream());
  }

   /**
     * 发送Multipart表单数据
     */
   public final void sendMultipart() throws IOException {
      // Every param is written in multipart form, string fields included; the body supplies its
      // own Content-Type.
      MultipartBody2 multipartBody2 = MultipartBody2.create(this.params, this.charset);
      this.connection.setHeader(Header.CONTENT_TYPE, multipartBody2.getContentType(), true);

      multipartBody2.write(this.connection.getOutputStream());
   }

   /**
     * 准备 Http连接对象
     */
   public final void prepare() {
      //关闭之前的连接，防止复用
      if(null != connection) {
         // Disconnecting the old connection keeps each redirect hop from reusing a stale one.
         this.connection.disconnect();
      }

      // 初始化连接
      this.connection = HttpConnection.create(this.url.toURL(this.streamHandler), this.proxy)
            .setConnectTimeout(this.connectTimeout)
            .setReadTimeout(this.readTimeout)
            .setMethod(this.method)
            .setHttpsInfo(this.hostnameVerifier, this.sslSocketFactory)
            .setInstanceFollowRedirects(this.maxRedirects > 0)
            .setCacheTtl(this.cacheTtl)
            .setHeaders(this.headers, true);

      // 有自定义Cookie时使用它，否则加载全局Cookie
      if(null != this.body) {
         // A non-null body, even an empty one, replaces the global cookies.
         this.connection.setCookie(this.body);
      } else {
         CookieHelper.loadCookies(this.connection);
      }

      // Set by disableCache.
      if(this.keepAlive) {
         this.connection.disableCache();
      }
    }

   /**
     * GET请求且非原始内容时，将主体或表单参数补充到URL的query部分
     */
   public final void applyQueryParams() {
      // Only GET without rawBody is affected. Non-empty body bytes are decoded with the charset
      // and win over params.
      if (Method.GET.equals(this.method) && false == this.rawBody) {
         if (PrimitiveArrays.isNotEmpty(this.bodyBytes)) {
            this.url.p().n(StringCodec.str(this.bodyBytes, this.charset), this.charset);
         } else {
            this.url.p().b(this.params);
         }
      }
    }

   /**
     * 是否为无Body返回的请求，即Http请求只有Header，没有Body，如HEAD和OPTIONS等
     *
     * @return 是否为无Body请求
     */
    public final boolean hasNoBody() {
      // HEAD, CONNECT, OPTIONS and TRACE responses are built as having no body.
      return Method.HEAD == method || Method.CONNECT == method || Method.OPTIONS == method || Method.TRACE == method;
    }

   /**
     * 执行拦截器、准备连接、发送数据并处理重定向
     *
     * @param isAsync  是否异步
     * @param chain 拦截器链，可为null
     * @return 响应
     */
   public final HttpResponse doExecute(boolean isAsync, Interceptor.InterceptorChain chain) {
      if(chain != null) {
         for(Interceptor interceptor : chain) {
            //执行拦截器
            interceptor.process(this);
         }
      }

      // The query must be merged before prepare, because prepare freezes the URL with toURL.
      this.applyQueryParams();

      //初始化Http请求
      this.prepare();

      // send needs the connection prepare just built.
      this.send();

      // 重定向
      final HttpResponse httpResponse = this.redirectIfNeeded(isAsync);
      // The redirect response, if any, wins; otherwise the current connection is wrapped.
      return null != httpResponse ? httpResponse : new HttpResponse(this.connection, this.charset, isAsync, this.hasNoBody());
   }
}
