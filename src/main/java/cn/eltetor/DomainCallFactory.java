package cn.eltetor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The call factory of the app's Retrofit clients. A request that names another server in its
 * "BaseUrlName" header goes to the address that resolveUrl makes of that name; the header itself
 * is not sent. Every other request goes out as Retrofit built it.
 */
public abstract class DomainCallFactory implements Call.Factory {

    public static final String BASE_URL_NAME = "BaseUrlName";

    public final Call.Factory delegate;

    public DomainCallFactory(Call.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Call newCall(Request request) {
        String domainName = request.header(BASE_URL_NAME);
        if (domainName != null) {
            Request.Builder builder = request.newBuilder().removeHeader(BASE_URL_NAME);
            HttpUrl url = resolveUrl(domainName, request);
            if (url != null) {
                builder.url(url);
            }
            request = builder.build();
        }
        return delegate.newCall(request);
    }

    /**
     * The address for a request that names the server domainName.
     */
    public abstract HttpUrl resolveUrl(String domainName, Request request);
}
