/*
 * Opens ServiceManageActivity with one group of two services and a home list that already holds
 * the first of them. It lays out the outer list and the group's inner list by hand and clicks the
 * group's second service. The header list must then grow to two entries with that service last. A
 * click on the title bar's right button must then store both services in AppDataBase's common
 * service table and set RESULT_OK with isChange true.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.eltetor.ActivityUtils;

/**
 * The common services' manager ("/main/ServiceManageActivity"): a service tapped in its group
 * joins the user's common services, and saving keeps them, in order, in the local database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceManageActivityTest {

    /**
     * Only id and title are set; nothing else is needed for the rows or for saving.
     */
    private static ServiceBean service(String id, String title) {
        ServiceBean bean = new ServiceBean();
        bean.setId(id);
        bean.setTitle(title);
        return bean;
    }

    /**
     * Measuring exactly at 1080 by 1920 and laying out at the origin makes the RecyclerView bind
     * and attach its rows. findViewHolderForAdapterPosition needs those attached rows and can
     * return null without them.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aTappedServiceJoinsTheCommonServicesAndIsSaved() {
        ActivityUtils.init(ApplicationProvider.getApplicationContext());
        ServiceGroupBean group = new ServiceGroupBean();
        group.setId("g1");
        group.setGroupname("政务服务");
        group.setServiceList(new ArrayList<>(Arrays.asList(service("s1", "社保查询"), service("s2", "公积金"))));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ServiceManageActivity.class)
                .putParcelableArrayListExtra("serviceGroupList", new ArrayList<>(Arrays.asList(group)))
                .putParcelableArrayListExtra("homeService", new ArrayList<>(Arrays.asList(service("s1", "社保查询"))));
        ServiceManageActivity activity = Robolectric.buildActivity(ServiceManageActivity.class, intent).setup().visible().get();

        layout(activity.recyclerView);
        // The group's row comes after the header rows, so its adapter position equals
        // getHeaderLayoutCount(); with one header that is position 1. Inside that row,
        // recyclerview_comment lists the group's services.
        RecyclerView groupServices = (RecyclerView) activity.adapter.getViewByPosition(
                activity.adapter.getHeaderLayoutCount(), R.id.recyclerview_comment);
        // The nested list gets its own layout pass so that its service rows exist too.
        layout(groupServices);
        // Position 1 is 公积金 (s2), the service not yet in the home list; s1 is already there from
        // the homeService extra.
        groupServices.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two entries: s1 from the extra, plus the tapped s2 appended at index 1.
        assertEquals(2, activity.headerAdapter.getData().size());
        assertEquals("公积金", activity.headerAdapter.getData().get(1).getName());

        activity.titleBar.binding.titleRightBtn.performClick();
        // The database is read right after the click with no wait, so the save has to finish
        // during the click.
        List<ServiceData> saved = AppDataBase.getInstance(activity).getCommonServiceDao().getAll();
        // Two rows, the same count as the header list.
        assertEquals(2, saved.size());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, shadowOf(activity).getResultIntent().getBooleanExtra("isChange", false));
    }
}
