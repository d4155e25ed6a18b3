/*
 * Exercises the Room database singleton on the Robolectric application: follow rows that drive a
 * media bean's subscribed flag, attention rows looked up by type and id, and praise rows scoped by
 * user. The static instance is nulled before and after each test, with the database closed in
 * between, so every test reaches getInstance with no instance cached.
 */
package com.dravator.basic.dao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AttentionData;

/**
 * The app's local database (Room): follows, attention and praise kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalDatabaseTest {

    private AppDataBase db;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityUtils.init(app);
        // Cleared before getInstance so this test's database is not one left over from another
        // test.
        AppDataBase.instance = null;
        db = AppDataBase.getInstance(app);
    }

    @After
    public void tearDown() {
        db.close();
        AppDataBase.instance = null;
    }

    @Test
    public void aMediaAccountShowsFollowedWhileItsRowIsStored() {
        MediaBean media = new MediaBean();
        media.setId("m-1");
        // The flag is read on each call, so the same bean shows 0, then 1 after the insert, then 0
        // after the delete, with no change to the bean itself.
        assertEquals(0, media.getIsSubScribe());

        db.getMediaFollowDao().insert(new MediaFollowData("m-1"));
        assertEquals(1, media.getIsSubScribe());

        db.getMediaFollowDao().deleteById("m-1");
        assertEquals(0, media.getIsSubScribe());
    }

    @Test
    public void theDatabaseIsOneInstanceAndItsRowsStay() {
        db.getAttentionDao().insert(new AttentionData(5, "u-7"));
        AppDataBase again = AppDataBase.getInstance(ApplicationProvider.getApplicationContext());

        // A second getInstance, even with a context fetched again, returns the very same object.
        assertSame(db, again);
        assertEquals(5, again.getAttentionDao().findByTypeAndId(5, "u-7").getType());
        // The row was stored with type 5, so the same id under type 1 finds nothing: both parts of
        // the key must match.
        assertNull(again.getAttentionDao().findByTypeAndId(1, "u-7"));
    }

    @Test
    public void aNewsPraiseBelongsToTheUserWhoGaveIt() {
        NRRPraiseData praise = new NRRPraiseData("n-3");
        praise.setUserId("user-a");
        db.getNrrPraiseDao().insert(praise);

        assertNotNull(db.getNrrPraiseDao().findByIdAndUserId("n-3", "user-a"));
        // The same news id praised by user-a is not found for user-b.
        assertNull(db.getNrrPraiseDao().findByIdAndUserId("n-3", "user-b"));
    }
}
