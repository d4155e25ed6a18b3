/*
 * Checks single data-model rules under Robolectric, with each test building its beans directly and
 * no server involved. The rules cover shared collect state, request signing, channel-list merging,
 * area-list parsing, Parcel and Bundle round trips, the comment region text and base params.
 * Before every test, setUp gives AppThemeInstance a theme with site id site-1, and the base-params
 * test reads that value back. The helpers channels and json build the inputs for the merge and
 * parse tests.
 */
package com.dravator.basic.dao.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.AppStyleData;
import com.dravator.basic.dao.model.response.main.SixShuangBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.train.LiveQuestionsListResponse;
import com.dravator.basic.dao.model.response.train.LiveQuestionsListResponse.LiveQuestionsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AreaListParser;
import cn.eltetor.LocalSortHelper;
import cn.eltetor.PasswordUtils;
import cn.eltetor.SignUtils;
import cn.eltetor.UserActionStore;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Rules the data side rests on: shared praise/collect state, request signatures, the user's
 * channel order, the area list answer and the parcel layout of list answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("site-1");
        AppThemeInstance.getInstance().setAppTheme(theme);
    }

    @Test
    public void collectStateIsSharedByIdAndKeptLocally() {
        NewsArticleBean first = new NewsArticleBean();
        first.setId("a-1");
        // A second, separate bean with the same id. The test expects state set on one to show on
        // the other, so that state has to be keyed by id and not held in the bean.
        NewsArticleBean copy = new NewsArticleBean();
        copy.setId("a-1");

        first.setIsCollect(1);
        assertEquals(1, copy.getIsCollect());
        // Setting collect is also expected to record the id in LocalDataManager's CONTENT_COLLECT
        // string list.
        assertTrue(new LocalDataManager(app).getStringList(UserActionStore.CONTENT_COLLECT).contains("a-1"));

        // Clearing through the copy checks that the sharing works in both directions, not only
        // from the first bean.
        copy.setIsCollect(0);
        assertEquals(0, first.getIsCollect());
    }

    @Test
    public void theSignatureCoversTheSortedPairsWithoutNulls() {
        HashMap<String, String> one = new HashMap<>();
        one.put("b", "2");
        one.put("a", "1");
        // A null value is put in on purpose; the expected string below leaves c out.
        one.put("c", null);
        HashMap<String, String> other = new HashMap<>(one);
        other.put("b", "3");

        // HashMap gives no order, so the expected input fixes it: pairs in sorted key order (a,
        // then b), joined as key=value with &, the null pair dropped, then md5 applied.
        assertEquals(PasswordUtils.md5("a=1&b=2"), SignUtils.getSign(one));
        // Only b's value differs, so a changed signature shows that values are hashed, not just
        // keys.
        assertNotEquals(SignUtils.getSign(one), SignUtils.getSign(other));
    }

    @Test
    public void aNewChannelListKeepsTheUsersOrder() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("home");
        // A, B, C is the user's saved order under code home.
        new LocalDataManager(app).saveChannelList(params, channels("A", "B", "C"));

        // Worked case: the saved list is A, B, C and the new list is C, D, A, and they are
        // expected to merge to A, C, D. B drops out because the new list lacks it. A and C keep
        // the saved order. D is new and comes after them.
        ChannelListResult merged = LocalSortHelper.mergeChannelList(app, params, channels("C", "D", "A"));

        List<String> ids = new ArrayList<>();
        for (ChannelBean channel : merged.getList()) {
            ids.add(channel.getId());
        }
        assertEquals(Arrays.asList("A", "C", "D"), ids);
    }

    @Test
    public void theAreaListIsReadAsArrayOrObject() throws Exception {
        // The parser accepts the areas either as a bare array or inside an areas field.
        AreaListBean fromArray = AreaListParser.parseAreaList(json("[{\"name\":\"甘肃\"},{\"name\":\"四川\"}]"));
        AreaListBean fromObject = AreaListParser.parseAreaList(json("{\"areas\":[{\"name\":\"甘肃\"}]}"));
        // Text that is not JSON is expected to give a bean with null areas, without throwing.
        AreaListBean broken = AreaListParser.parseAreaList(json("not json"));

        assertEquals(2, fromArray.getAreas().size());
        assertEquals("甘肃", fromObject.getAreas().get(0).getName());
        assertEquals(null, broken.getAreas());
    }

    @Test
    public void aListAnswerParcelsItsPageAfterTheResponseFields() {
        GiftListResponse answer = new GiftListResponse();
        answer.status = 200;
        answer.msg = "ok";
        answer.setPageNum(2);
        answer.setPages(5);
        answer.setList(new ArrayList<>());
        Parcel parcel = Parcel.obtain();
        // Rewinding to position 0 is required, because CREATOR reads from the parcel's current
        // position, which is at the end after writing.
        answer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        GiftListResponse back = GiftListResponse.CREATOR.createFromParcel(parcel);

        // isSuccess after the round trip shows the status survived. pageNum 2 and pages 5 only
        // read back right if the reader takes the fields in the writer's order.
        assertTrue(back.isSuccess());
        assertEquals(2, back.getPageNum());
        assertEquals(5, back.getPages());
        assertEquals(0, back.getList().size());
        parcel.recycle();
    }

    @Test
    public void aLiveQuestionsAnswerKeepsItsQuestionsThroughABundle() {
        LiveQuestionsListResponse answer = new LiveQuestionsListResponse();
        answer.setPageNum(2);
        answer.setList(Arrays.asList(new LiveQuestionsBean("live-1", "几点开始？"), new LiveQuestionsBean("live-1", "有回放吗？")));
        Bundle bundle = new Bundle();
        // Going through a Bundle adds a class lookup on read, which is why readBundle below is
        // given this test's class loader.
        bundle.putParcelable("answer", answer);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        parcel.setDataPosition(0);

        LiveQuestionsListResponse back = parcel.readBundle(getClass().getClassLoader()).getParcelable("answer");

        assertEquals(2, back.getPageNum());
        assertEquals(2, back.getList().size());
        // Index 1 is checked so that list order is proved kept, not just the list's size.
        assertEquals("有回放吗？", back.getList().get(1).getProblemInfo());
        assertEquals("live-1", back.getList().get(1).getLiveId());
        parcel.recycle();
    }

    @Test
    public void aSixShuangPageKeepsItsNewsThroughAParcel() {
        Map<String, Object> news = new HashMap<>();
        news.put("id", "10001");
        SixShuangBean page = new SixShuangBean();
        // The news item is a plain map from String to Object, so the parcel has to carry its
        // entries as they are.
        page.setBigImgContentList(Collections.singletonList(news));
        Parcel parcel = Parcel.obtain();
        page.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        SixShuangBean back = SixShuangBean.CREATOR.createFromParcel(parcel);

        assertEquals("10001", back.getBigImgContentList().get(0).get("id"));
        parcel.recycle();
    }

    @Test
    public void aCommentWithoutACityShowsAnUnknownRegion() {
        // The app style is process-wide, so the previous style is saved here and restored in
        // finally even if the assertion fails.
        AppStyleData before = AppThemeInstance.getInstance().getAppStyle();
        AppStyleData style = new AppStyleData();
        style.setShowRegion(1);
        style.setRegionLevel(2);
        AppThemeInstance.getInstance().setAppStyle(style);
        try {
            // With region shown at level 2, a comment that has no city is expected to give 未知.
            assertEquals("未知", new CommentBean().getRegion());
        } finally {
            AppThemeInstance.getInstance().setAppStyle(before);
        }
    }

    /**
     * Builds a ChannelListResult whose beans carry only the given ids, in the given order.
     */
    private static ChannelListResult channels(String... ids) {
        List<ChannelBean> list = new ArrayList<>();
        for (String id : ids) {
            ChannelBean channel = new ChannelBean();
            channel.setId(id);
            list.add(channel);
        }
        ChannelListResult result = new ChannelListResult();
        result.setList(list);
        return result;
    }

    private static Response<ResponseBody> json(String text) {
        // Wraps the text as a successful Retrofit response with a JSON media type, including text
        // that is not JSON, so the parser receives the shape a call returns.
        return Response.success(ResponseBody.create(text, MediaType.get("application/json")));
    }

    @Test
    public void anotherSitesParamsCarryTheBaseParams() {
        OtherSiteParams params = new OtherSiteParams();
        params.setOtherSite("other");

        // The map is expected to hold the siteId from AppThemeInstance next to the class's own
        // otherSite field.
        HashMap<String, String> map = params.getMapNotNull();

        assertEquals("site-1", map.get("siteId"));
        assertEquals("other", map.get("otherSite"));
    }
}
