/*
 * Checks the app's Retrofit set-up against a MockWebServer on loopback. The tests check that JSON
 * answers map onto CommonResponse, that forms and queries carrying apiSign are signed, that the
 * filterSignature header skips signing and that a BaseUrlName header reroutes a request. Each test
 * starts a fresh server, points RetrofitManager at it through pointedAtServer, queues answers and
 * inspects what the server received. tearDown restores the default base URL so no test inherits
 * another's server address.
 */
package com.dravator.basic.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.CommonResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import cn.eltetor.PasswordUtils;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetrofitManagerTest {

    /** Shaped as the app's services: signed form posts and queries, the BaseUrlName swap. */
    interface PortalApi {
        /**
         * Plain form post; it is signed when its fields contain apiSign.
         */
        @FormUrlEncoded
        @POST("commentapi/comment/add")
        Call<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

        /**
         * Same endpoint with the filterSignature marker header. The client strips the header and
         * sends the form unchanged.
         */
        @FormUrlEncoded
        @Headers({"filterSignature:true"})
        @POST("commentapi/comment/add")
        Call<CommonResponse> addCommentUnsigned(@FieldMap HashMap<String, String> params);

        @GET("contentapi/api/content/list")
        Call<CommonResponse> list(@QueryMap HashMap<String, String> params);

        /**
         * The BaseUrlName header carries a whole base URL. The request goes there instead of to
         * the configured base, and the header is not passed on.
         */
        @GET("json/config/site.sitejson")
        Call<CommonResponse> siteOf(@Header("BaseUrlName") String baseUrlName);
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RetrofitManager.getInstance().setBaseUrl("https://portal.example/");
    }

    /**
     * The base URL is set before createService so the service made here targets this test's
     * server.
     */
    private PortalApi pointedAtServer() {
        RetrofitManager.getInstance().setBaseUrl(server.url("/").toString());
        return RetrofitManager.getInstance().createService(PortalApi.class);
    }

    /**
     * Builds a map from alternating keys and values. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later value.
     */
    private static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Decodes a url-encoded form body by parsing it as the query of a dummy URL, so HttpUrl undoes
     * the percent-encoding. A name sent twice yields its first value.
     */
    private static Map<String, String> form(RecordedRequest request) {
        Map<String, String> map = new HashMap<>();
        HttpUrl parsed = HttpUrl.get("http://x/?" + request.getBody().readUtf8());
        for (String name : parsed.queryParameterNames()) {
            map.put(name, parsed.queryParameter(name));
        }
        return map;
    }

    @Test
    public void aRequestReachesTheLoopbackServerAndItsJsonComesBackAsTheResponseType() throws Exception {
        // MockWebServer answers requests with queued responses in queue order.
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"评论成功\"}"));

        CommonResponse response = pointedAtServer().addComment(params("content", "好")).execute().body();

        assertTrue(response.isSuccess());
        assertEquals("评论成功", response.msg);
        assertEquals("/commentapi/comment/add", server.takeRequest().getPath());
    }

    @Test
    public void successAndTheInvalidUserAnswerAreReadFromStatusAndMsg() throws Exception {
        // The answers are consumed in order. The first call gets msg 415, which isUsInvalid reads
        // as an invalid user; the second gets a generic error, which it does not.
        server.enqueue(new MockResponse().setBody("{\"status\":500,\"msg\":\"415\"}"));
        server.enqueue(new MockResponse().setBody("{\"status\":500,\"msg\":\"服务器错误\"}"));
        PortalApi api = pointedAtServer();

        CommonResponse invalidUser = api.addComment(params("content", "a")).execute().body();
        CommonResponse failed = api.addComment(params("content", "b")).execute().body();

        assertFalse(invalidUser.isSuccess());
        assertTrue(invalidUser.isUsInvalid());
        assertFalse(failed.isUsInvalid());
    }

    @Test
    public void aFormWithApiSignIsSignedOverItsSortedValuesAndLosesTheKey() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));

        // The values b, a and k sort to a, b, k, so the signature is md5 of "abk". apiSign is
        // dropped from the sent form and signature is added.
        pointedAtServer().addComment(params("content", "b", "siteId", "a", "apiSign", "k")).execute();

        Map<String, String> sent = form(server.takeRequest());
        assertNull(sent.get("apiSign"));
        assertEquals("b", sent.get("content"));
        assertEquals(PasswordUtils.md5("abk"), sent.get("signature"));
        // computeSignature sorts the values itself, so k, b, a in that order give the same hash.
        assertEquals(PasswordUtils.md5("abk"), MultipartUtils.computeSignature(Arrays.asList("k", "b", "a")));
    }

    @Test
    public void aQueryWithApiSignIsSignedToo() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));

        // Query values 2 and k sort to 2, k, giving md5 of "2k".
        pointedAtServer().list(params("channelId", "2", "apiSign", "k")).execute();

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertNull(url.queryParameter("apiSign"));
        assertEquals(PasswordUtils.md5("2k"), url.queryParameter("signature"));
    }

    @Test
    public void filterSignatureSendsTheFormAsItIsWithoutTheMarkerHeader() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));

        pointedAtServer().addCommentUnsigned(params("content", "b", "apiSign", "k")).execute();

        // The marker header is gone from the sent request, and the form keeps apiSign and has no
        // signature.
        RecordedRequest request = server.takeRequest();
        assertNull(request.getHeader("filterSignature"));
        Map<String, String> sent = form(request);
        assertEquals("k", sent.get("apiSign"));
        assertNull(sent.get("signature"));
    }

    @Test
    public void baseUrlNameSendsAPortalRequestToTheNamedServer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200}"));
        // Made without pointedAtServer, so the base URL is the default and only the header leads
        // the request to this server.
        PortalApi api = RetrofitManager.getInstance().createService(PortalApi.class);

        CommonResponse response = api.siteOf(server.url("/site/").toString()).execute().body();

        assertTrue(response.isSuccess());
        RecordedRequest request = server.takeRequest();
        // The header's path prefix /site/ is kept, and the service's relative path is appended to
        // it.
        assertEquals("/site/json/config/site.sitejson", request.getPath());
        assertNull(request.getHeader("BaseUrlName"));
    }
}
