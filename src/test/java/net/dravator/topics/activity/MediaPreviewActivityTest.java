/*
 * Opens MediaPreviewActivity with three picture paths, the second one selected and the delete
 * button shown, and checks its page label, its pager position, the delete dialog and the result it
 * sets. The activity's view binding is read directly for the label and the pager. The delete
 * dialog is found as a CommonDialogFragment among the activity's fragments, and its delete button
 * is clicked before the back press that sets the result.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.AppThemeStyle;
import com.dravator.basic.dao.model.response.config.ThemeColor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import cn.eltetor.ActivityUtils;
import net.dravator.topics.R;
import net.dravator.topics.databinding.ScActivityMediaPreviewBinding;

/**
 * The preview of the pictures chosen for a post: it opens on the chosen one with its place in the
 * list, and deleting one gives the edited list back to the writing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaPreviewActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Only a theme is set here; this test makes no requests, so no portal is started.
        ActivityUtils.init(app);
        AppTheme theme = new AppTheme();
        theme.setSiteId("1");
        ThemeColor color = new ThemeColor();
        color.setCode("#D81E06");
        AppThemeStyle style = new AppThemeStyle();
        style.setThemeColor(color);
        theme.setStyle(style);
        AppThemeInstance.getInstance().setAppTheme(theme);
    }

    @Test
    public void deletingAPictureGivesTheEditedListBack() {
        // The paths are never opened as files by the test; only their strings travel through the
        // intent and back.
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"));
        Intent intent = new Intent(app, MediaPreviewActivity.class)
                .putStringArrayListExtra(MediaPreviewActivity.MEDIA_LIST, pictures)
                .putExtra(MediaPreviewActivity.SELECT_INDEX, 1)
                .putExtra(MediaPreviewActivity.SHOW_DEL_BTN, true);
        ActivityController<MediaPreviewActivity> controller = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup();
        MediaPreviewActivity activity = controller.get();
        ScActivityMediaPreviewBinding binding = activity.binding;
        shadowOf(Looper.getMainLooper()).idle();

        // SELECT_INDEX is zero-based: index 1 of 3 shows the label 2/3 and the pager at item 1.
        assertEquals("2/3", binding.tvPageNum.getText().toString());
        assertEquals(1, binding.viewPager.getCurrentItem());

        binding.ivDel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment dialog = null;
        // The last matching fragment is kept if more than one dialog is present.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) {
                dialog = (CommonDialogFragment) f;
            }
        }
        assertNotNull("no delete dialog", dialog);
        // The button is looked up in the dialog's own window, not among the activity's views.
        View delete = dialog.getDialog().findViewById(R.id.btn_del);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After b.jpg is deleted two pictures remain and the label reads 2/2, so the pager now
        // shows c.jpg, the picture after the deleted one.
        assertEquals("2/2", binding.tvPageNum.getText().toString());
        activity.onBackPressed();
        // The result is set on back: RESULT_OK with the remaining paths in their original order.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/c.jpg"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra(MediaPreviewActivity.MEDIA_LIST));
    }
}
