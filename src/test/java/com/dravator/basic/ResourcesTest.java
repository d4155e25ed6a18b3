/*
 * Checks, under Robolectric with a plain Application, that resources resolve the way the app code
 * uses them. It covers five things: the application theme leaves AppCompat screens without a
 * support action bar, and format strings accept the arguments callers pass. It also checks that
 * elder-edition column names and covers line up, that DashView parses its custom attributes, and
 * that the ids in three library R classes equal those in this module's R. Each test reads through
 * the shared application context and needs no particular order.
 */
package com.dravator.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.widget.DashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The resources as the code reads them: theme, formatted strings, a styleable, the fixed ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /**
     * Application context shared by the tests; every resource lookup and getString call below goes
     * through it.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void appThemeStartsAppCompatScreensWithoutActionBar() {
        // Reads the theme declared for the application, not one set on an individual activity.
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
        // setup() drives create, start, resume and visible, so an action bar would already exist
        // if the theme supplied one.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The screens draw their own title bars.
        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void formattedStringsTakeTheCallersArguments() {
        // The two integer arguments fill the index pattern: 3 and 8 give "3/8".
        assertEquals("3/8", context.getString(R.string.carousel_six_index, 3, 8));
        String app = context.getString(R.string.app_name);
        // The app name is both the argument and the expected prefix, so the check holds whatever
        // app_name is set to.
        assertEquals(app + "已切换到后台运行", context.getString(R.string.background_status_hint, app));
        // PrivacyView and PrivacyPop link each title with the bracket on either side of it.
        String privacy = context.getString(R.string.splash_privacy_content, app, app);
        assertTrue(privacy.contains("《用户服务协议》") && privacy.contains("《隐私政策》"));
        String privacyNew = context.getString(R.string.splash_privacy_content_new, app);
        assertTrue(privacyNew.contains("《用户使用协议》") && privacyNew.contains("《隐私政策》"));
        // LoginByPhoneActivity links the characters 7 to 13 and 14 to 20.
        String agreement = context.getString(R.string.me_login_privary_agreement);
        // The end index is exclusive, so 7 to 13 spans six characters: both brackets and the
        // four-character title; the character at 13 sits between the two titles.
        assertEquals("《用户协议》", agreement.substring(7, 13));
        assertEquals("《隐私政策》", agreement.substring(14, 20));
    }

    @Test
    public void elderColumnsMatchTheTitlesTheClickHandlersCompare() {
        Resources res = context.getResources();
        // Any column name outside this list fails the test.
        List<String> handled = Arrays.asList(context.getString(R.string.watch_the_news),
                context.getString(R.string.cloud_radio), context.getString(R.string.cloud_payment),
                context.getString(R.string.watch_tv), context.getString(R.string.cloud_reservation),
                context.getString(R.string.integral_mall), context.getString(R.string.watching_yue_opera),
                context.getString(R.string.qh_live), context.getString(R.string.health_and_wellness));
        // Each row pairs a name array with the cover array that is read at the same positions.
        int[][] lists = {{R.array.older_column_name_list, R.array.older_column_cover_list},
                {R.array.zssm_older_column_name_list, R.array.zssm_older_column_cover_list},
                {R.array.shsj_older_column_name_list, R.array.shsj_older_column_cover_list}};
        for (int[] list : lists) {
            String[] names = res.getStringArray(list[0]);
            for (String name : names) {
                // The name itself is the failure message, so the offending entry is reported.
                assertTrue(name, handled.contains(name));
            }
            // ElderEditionColumnAdapter takes each cover by the name's position.
            assertEquals(names.length, res.getStringArray(list[1]).length);
        }
    }

    @Test
    public void dashViewReadsItsStyleable() {
        // Values are given in their XML string form, so they go through the same parsing as a
        // layout: enum name, hex colour, dp dimension.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dashOrientation, "vertical")
                .addAttribute(R.attr.dashColor, "#ff112233")
                .addAttribute(R.attr.dashGap, "4dp")
                .build();
        DashView view = new DashView(context, attrs);
        assertEquals(DashView.ORIENTATION_VERTICAL, view.orientation);
        assertEquals(0xff112233, view.color);
        // 4dp is scaled by the display density, e.g. 4 pixels at density 1.0; the 0.01 delta
        // absorbs float rounding.
        assertEquals(4 * context.getResources().getDisplayMetrics().density, view.gap, 0.01f);
    }

    /**
     * The three R classes of the first commit keep their numbers (aapt1 gives attr the first type,
     * so their attr and anim numbers can't be kept).
     */
    @Test
    public void firstCommitRClassesKeepTheirNumbers() throws Exception {
        Resources res = context.getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[]{net.dravator.miniprogram.R.class, com.dravator.client.count.R.class,
                com.dravator.gsyplayer.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String t = type.getSimpleName();
                // styleable is skipped along with these because its int fields are attribute
                // indexes and its other entries are int arrays, not resource ids.
                if (t.equals("attr") || t.equals("anim") || t.equals("styleable")) {
                    continue;
                }
                // The binary name with $ reaches the nested type; Class.forName throws, failing
                // the test, if this module's R lacks that type.
                Class<?> generated = Class.forName("com.dravator.basic.R$" + t);
                for (Field f : type.getDeclaredFields()) {
                    // Non-int fields such as int arrays are skipped.
                    if (f.getType() != int.class) {
                        continue;
                    }
                    // The fields are static, so the receiver is null.
                    int id = f.getInt(null);
                    // The message names the library class, type and field, so a mismatch points
                    // straight at the resource.
                    assertEquals(r.getName() + "." + t + "." + f.getName(),
                            generated.getField(f.getName()).getInt(null), id);
                    // getResourceEntryName throws Resources.NotFoundException for an unknown id,
                    // so this also proves the id resolves at runtime.
                    assertNotNull(res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // Total number of int fields compared across the three classes; adding or removing a
        // resource in any of them changes this count.
        assertEquals(330, checked);
    }
}
