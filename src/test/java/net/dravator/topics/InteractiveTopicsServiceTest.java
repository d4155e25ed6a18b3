/*
 * Checks that InteractiveTopicsServiceImpl, told of a login, fills the local praise and follow
 * tables and posts one RefreshPraiseAttentionEvent. The test object registers itself on the
 * EventBusHelper bus in setUp and collects events in onEvent. The test signs in, praises a post
 * and follows a user through PostViewModel so the portal holds both, then calls init and
 * onLoginStateChanged(true) and waits for an event before reading AppDataBase.
 */
package net.dravator.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.main.launch.AppLaunch;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent;
import com.dravator.basic.dao.model.response.config.AppTheme;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.eltetor.ActivityUtils;
import cn.eltetor.EventBusHelper;
import net.dravator.topics.base.Result2;
import net.dravator.topics.viewmodel.PostViewModel;
import portal.PortalServer;

/**
 * After a login the community's service copies the user's praised posts and followed users from
 * the portal into the local tables the lists read, and tells the lists to refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InteractiveTopicsServiceTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Filled by onEvent; the test polls until it is non-empty and then requires exactly one event.
     */
    private final List<RefreshPraiseAttentionEvent> events = new ArrayList<>();
    private PortalServer portal;

    @Before
    public void setUp() throws Exception {
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        theme.setApiSign("");
        AppThemeInstance.getInstance().setAppTheme(theme);
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
        // Registered after the portal starts and unregistered in tearDown, so each test instance
        // collects only the events posted while it runs.
        EventBusHelper.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBusHelper.getDefault().unregister(this);
        portal.stop();
    }

    /**
     * The bus delivers to public methods marked with Subscribe whose single parameter is the
     * event's type.
     */
    @Subscribe
    public void onEvent(RefreshPraiseAttentionEvent event) {
        events.add(event);
    }

    @Test
    public void aLoginCopiesThePraisesAndFollowsIntoTheLocalTables() throws Exception {
        AppLaunch.signIn(portal, "13800000001");
        PostViewModel posts = new PostViewModel();
        // Both actions must succeed first, so the portal has a praised post and a followed user
        // for the service to copy.
        assertTrue(await(posts.praise("53001", true)) instanceof Result2.Success);
        assertTrue(await(posts.attentionUser("20002", true)) instanceof Result2.Success);

        InteractiveTopicsServiceImpl service = new InteractiveTopicsServiceImpl();
        // init receives the application before the login change; onLoginStateChanged(true) starts
        // the copy.
        service.init(app);
        service.onLoginStateChanged(true);

        AppDataBase db = AppDataBase.getInstance(app);
        long end = System.currentTimeMillis() + 5000;
        // This wait only sleeps and never idles the main looper, so the event must reach onEvent
        // without main-looper tasks being run.
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The lookups use the same post id and user id the test praised and followed above.
        assertEquals(1, events.size());
        assertNotNull(db.getPostPraiseDao().findByTypeAndId(3, "53001"));
        assertNotNull(db.getAttentionDao().findByTypeAndId(1, "20002"));
    }

    /**
     * Returns the first answer that is not a loading state, pumping the main looper every 10 ms
     * for up to five seconds; assertNotNull fails if none came.
     */
    private static <T> Result2<T> await(LiveData<Result2<T>> live) throws InterruptedException {
        Object[] got = new Object[1];
        Observer<Result2<T>> observer = r -> {
            if (!(r instanceof Result2.Loading2)) {
                got[0] = r;
            }
        };
        live.observeForever(observer);
        long end = System.currentTimeMillis() + 5000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        live.removeObserver(observer);
        assertNotNull("no answer came", got[0]);
        @SuppressWarnings("unchecked")
        Result2<T> result = (Result2<T>) got[0];
        return result;
    }
}
