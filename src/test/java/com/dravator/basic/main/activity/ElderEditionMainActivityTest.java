package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.ARouterRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.SpUtils;
import cn.eltetor.ToastUtils2;

/**
 * The elder edition's home: it switches the app to the large font, lists its columns, and the
 * enter button goes back to the normal font and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElderEditionMainActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        ToastUtils2.init(app);
        ARouterRegister.INSTANCE.registerRoutes();
        ARouter.init(app);
    }

    @Test
    public void listsTheColumnsInLargeFontAndEnteringRestoresTheNormalFont() {
        ElderEditionMainActivity activity = Robolectric.buildActivity(ElderEditionMainActivity.class).setup().visible().get();

        assertEquals(4, SpUtils.getInt(app, "WORD_SIZE", 0));
        assertTrue(SpUtils.getBoolean(app, "KEY_AGING_VERSION"));
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals("看新闻", activity.adapter.getItem(0));
        assertEquals("听广播", activity.adapter.getItem(1));

        activity.binding.btEnter.performClick();

        assertEquals(2, SpUtils.getInt(app, "WORD_SIZE", 0));
        assertFalse(SpUtils.getBoolean(app, "KEY_AGING_VERSION"));
        assertTrue(activity.isFinishing());
    }
}
