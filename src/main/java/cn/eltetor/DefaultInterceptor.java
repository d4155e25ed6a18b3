package cn.eltetor;

import com.dravator.basic.common.http.MultipartUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the app's requests the way MultipartUtils signs a multipart form: a form or query that
 * carries the key "apiSign" loses that field and gains "signature", the digest of all its values
 * sorted (apiSign's too), unless it brings a signature of its own. A request marked with the
 * header "filterSignature" goes out unsigned, without that header.
 */
public class DefaultInterceptor implements Interceptor {

    public static final String FILTER_SIGNATURE = "filterSignature";
    public static final String API_SIGN = "apiSign";
    public static final String SIGNATURE = "signature";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(FILTER_SIGNATURE) != null) {
            return chain.proceed(request.newBuilder().removeHeader(FILTER_SIGNATURE).build());
        }
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            List<String> values = new ArrayList<>();
            boolean hasApiSign = false;
            boolean hasSignature = false;
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                String name = form.name(i);
                values.add(form.value(i));
                hasApiSign |= API_SIGN.equals(name);
                hasSignature |= SIGNATURE.equals(name);
                if (!API_SIGN.equals(name)) {
                    builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                }
            }
            if (hasApiSign) {
                if (!hasSignature) {
                    builder.add(SIGNATURE, MultipartUtils.computeSignature(values));
                }
                request = request.newBuilder().method(request.method(), builder.build()).build();
            }
        } else if (request.url().queryParameter(API_SIGN) != null) {
            HttpUrl url = request.url();
            List<String> values = new ArrayList<>();
            for (int i = 0; i < url.querySize(); i++) {
                if (url.queryParameterValue(i) != null) {
                    values.add(url.queryParameterValue(i));
                }
            }
            HttpUrl.Builder builder = url.newBuilder().removeAllQueryParameters(API_SIGN);
            if (url.queryParameter(SIGNATURE) == null) {
                builder.addQueryParameter(SIGNATURE, MultipartUtils.computeSignature(values));
            }
            request = request.newBuilder().url(builder.build()).build();
        }
        return chain.proceed(request);
    }
}
