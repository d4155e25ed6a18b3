/*
 * Points the shared Retrofit client at a local MockWebServer and checks what the data managers
 * send and how they turn answers, server errors and sparse payloads into the app's response
 * objects. Setup installs a theme holding only a site id, starts the server and switches
 * RetrofitManager's base URL to it before fetching the AppDataManager; teardown shuts the server
 * and sets a base URL again because RetrofitManager is shared. Each test queues its answers first,
 * makes its call, then reads what the server recorded with takeRequest, answers being served in
 * the order they were queued.
 */
package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppDataManager;
import cn.eltetor.CityApiService;
import cn.eltetor.PracticeApi;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The data managers reach the portal through Retrofit and hand back the app's response types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataManagerHttpTest {

    private MockWebServer server;
    private AppDataManager dataManager;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        // The site id set here is the one later expected inside the collect request's form body.
        theme.setSiteId("site-1");
        AppThemeInstance.getInstance().setAppTheme(theme);
        server = new MockWebServer();
        server.start();
        // server.url("/") yields the server's root with a trailing slash, which Retrofit requires
        // of a base URL.
        RetrofitManager.getInstance().setBaseUrl(server.url("/").toString());
        dataManager = AppDataManager.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Sets the base URL back to a fixed address so later tests do not aim at this test's
        // stopped server.
        RetrofitManager.getInstance().setBaseUrl("https://portal.example/");
    }

    @Test
    public void collectingNewsPostsTheContentAndReadsTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"id\":\"c-9\"}"));
        AddCollectParams params = new AddCollectParams();
        params.setContentId("c-9");

        NewsCollectBean result = dataManager.addCollectNews(params);

        assertTrue(result.isSuccess());
        assertEquals("c-9", result.getId());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The exact path is checked, so the endpoint's prefix and name must both match.
        assertEquals("/contentapi/api/content/collect", request.getPath());
        String form = request.getBody().readUtf8();
        // The body is form-encoded, so fields appear as name=value pairs: the content id from the
        // params and the site id taken from the theme.
        assertTrue(form, form.contains("contentId=c-9"));
        assertTrue(form, form.contains("siteId=site-1"));
    }

    @Test
    public void aFailedCallStillGivesAnObjectMarkedFailed() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        AddCollectParams params = new AddCollectParams();
        params.setContentId("c-1");

        NewsCollectBean result = dataManager.addCollectNews(params);

        // A 500 answer still yields an object; its _success is false and _responseCode holds the
        // HTTP status 500.
        assertNotNull(result);
        assertFalse(result._success);
        assertEquals(500, result._responseCode);
        assertFalse(result.isSuccess());
    }

    @Test
    public void aNewsVersionFileCountsAsLoadedOnlyWithAVersion() {
        NewsVersionParams params = new NewsVersionParams();
        params.setJsonPath(server.url("/json/version.json").toString());
        // Two answers are queued for the two calls: c = 0 first, c = 3 second.
        server.enqueue(new MockResponse().setBody("{\"c\":0,\"s\":0,\"l\":0}"));
        server.enqueue(new MockResponse().setBody("{\"c\":3,\"s\":0,\"l\":0}"));

        NewsVersionResponse none = dataManager.checkNewsVersion(params);
        NewsVersionResponse some = dataManager.checkNewsVersion(params);

        // A version file whose c is 0 counts as not loaded; c = 3 counts as loaded and is read
        // back as the long value 3.
        assertFalse(none.isSuccess());
        assertTrue(some.isSuccess());
        assertEquals(3L, some.getC());
    }

    @Test
    public void myCommentsLoadOnAFreshManager() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"total\":1,\"list\":[]}"));
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(1);

        // Uses a newly constructed manager instead of getInstance, to show a fresh one also
        // reaches the current base URL.
        CommentListResult result = new AppDataManager(ApplicationProvider.getApplicationContext()).getMyComments(params);

        assertEquals(1, result.getTotal());
        // Only the start of the path is compared, so the query string that follows is not part of
        // the check.
        assertTrue(server.takeRequest().getPath().startsWith("/contentapi/api/content/getMyCommentList"));
    }

    @Test
    public void aNewsListAnsweredWithAServerErrorIsMarkedFailed() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("ch-1");

        NewsContentResult result = dataManager.getNewsDataManager().fetchNewsContentList(params);

        // A failed news list is still returned, marked with _success false and the 500 status.
        assertFalse(result._success);
        assertEquals(500, result._responseCode);
    }

    @Test
    public void aVersionFileWithNoAndroidVersionReadsAsNoUpdate() {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"android\":null}}"));
        VersionUpdateParams params = new VersionUpdateParams();
        params.setJsonUrl(server.url("/json/version.json").toString());

        VersionUpdateResult result = dataManager.getCacheManager().getVersionUpdate(params);

        // An android field of null still counts as a successful read, with isUpdate left at 0.
        assertTrue(result._success);
        assertEquals(0, result.getIsUpdate());
    }

    @Test
    public void aLiveActivityFileWithNoDataGivesAnEmptyResult() {
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        LiveActivityParams params = new LiveActivityParams();
        params.setJsonUrl(server.url("/json/activity.json").toString());

        LiveActivityBaseResult result = dataManager.getRTFDataManager().getLiveActivity(params);

        assertNotNull(result);
        // A data field of null gives a non-null result whose list is null, not an exception.
        assertNull(result.getList());
    }

    @Test
    public void aMediaRewardOrderGoesToTheMediaRewardEndpoint() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));
        RewardPayParams params = new RewardPayParams();
        params.setObjectId("m-1");

        new AppDataManager(ApplicationProvider.getApplicationContext()).getUserDataManager().submitRewardPay(params);

        // The path alone shows which service prefix the reward order is routed to.
        assertEquals("/mpapi/api/mp/reward/rewardPay", server.takeRequest().getPath());
    }

    @Test
    public void theCashRecordsAreTheMembersRechargeRecords() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"list\":[{\"orderSn\":\"o-1\"}]}"));

        CashRecordListResponse result = dataManager.getUserDataManager().getCashRecordList(new MyAccountListParams());

        // The first list entry's order number is read back from the answer, and the path shows
        // which service was asked.
        assertEquals("o-1", result.getList().get(0).getOrderSn());
        assertEquals("/memberapi/api/recharge/getCashRecordList", server.takeRequest().getPath());
    }

    @Test
    public void aTopicPageBeyondTheJsonKeepsItsOwnTopicsDetail() throws Exception {
        // Two answers are queued: the topic's detail JSON, then a list answer with no topicDetail
        // at all.
        server.enqueue(new MockResponse().setBody("{\"topicDetail\":{\"id\":\"t-1\",\"title\":\"Topic one\"},\"dataList\":[]}"));
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"total\":0,\"list\":[]}"));
        TopicArticleParams params = new TopicArticleParams();
        params.setTopicId("t-1");
        params.setDetailJsonPath(server.url("/json/topic/t-1.json").toString());
        params.setPageSize(10);
        params.setPageNum(1);
        // The same TopicDataManager serves both calls, which matters because the second answer
        // carries no detail of its own.
        TopicDataManager topics = new AppDataManager(ApplicationProvider.getApplicationContext()).getTopicDataManager();
        topics.getTopicDetailPage(params);
        params.setPageNum(6);

        TopicDetailJsonResponse page = topics.getTopicDetailPage(params);

        // The page-6 call still reports topic t-1, which can only come from what the manager kept
        // from the first call.
        assertEquals("t-1", page.getTopicDetail().getId());
    }

    @Test
    public void aReadCountLogEndsWithoutAnError() {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));

        // test() subscribes a TestObserver, and awaitDone caps the wait at 5 seconds before
        // checking for no error and completion.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .addReadCountByLog(new AddReadCountParams("c-1", "1").getMapNotNull())
                .test().awaitDone(5, TimeUnit.SECONDS)
                .assertNoErrors().assertComplete();
    }

    @Test
    public void anActivitysShowIsAskedForWithoutSigningUpForIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\"}"));
        HashMap<String, String> params = new HashMap<>();
        params.put("activityResultId", "r-1");

        // execute() runs the call on this thread; only the path of the request it sent is checked.
        RetrofitManager.getInstance().createService(PracticeApi.class).signUpActivityShowById(params).execute();

        assertEquals("/nacpcapi/api/activity/signUpActivityShowById", server.takeRequest().getPath());
    }

    @Test
    public void anArticlesReportersAreReadFromItsDetail() {
        server.enqueue(new MockResponse().setBody("{\"status\":200,\"msg\":\"ok\",\"id\":\"a-1\","
                + "\"reporterArr\":[{\"reporterName\":\"Li\"},{\"reporterName\":\"Wang\"}]}"));
        NewsDetailParams params = new NewsDetailParams();
        params.setContentId("a-1");

        NewsDetailResult result = dataManager.getNewsDataManager().fetchNewsDetail(params);

        // The names are joined with the "、" separator in the order the array lists them.
        assertEquals("Li、Wang", result.getArticleDetailResult().getReporterNames());
    }
}
