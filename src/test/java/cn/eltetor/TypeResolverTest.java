package cn.eltetor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.CacheDiskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's visit is logged once a day (TypeResolver.shouldRecord): the first visit of the day
 * counts, a second one that day doesn't, and a visit whose last record is from an earlier day
 * counts again.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeResolverTest {

    @Test
    public void aPageIsRecordedOnceADay() {
        TypeResolver.clearAll();
        assertTrue(TypeResolver.shouldRecord(TypeResolver.TYPE_PAGE, "推荐"));
        assertFalse(TypeResolver.shouldRecord(TypeResolver.TYPE_PAGE, "推荐"));
        // another page has its own record
        assertTrue(TypeResolver.shouldRecord(TypeResolver.TYPE_PAGE, "要闻"));

        long yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        CacheDiskUtils.getInstance(TypeResolver.TAG).put(TypeResolver.TYPE_PAGE + "推荐", String.valueOf(yesterday));
        assertTrue(TypeResolver.shouldRecord(TypeResolver.TYPE_PAGE, "推荐"));
    }
}
