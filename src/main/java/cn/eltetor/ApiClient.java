package cn.eltetor;

import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;

/**
 * A plain GET of any address with query parameters; the answer's body comes as one item.
 */
public interface ApiClient {
    Flowable get(String url, Map<String, String> query);
}
