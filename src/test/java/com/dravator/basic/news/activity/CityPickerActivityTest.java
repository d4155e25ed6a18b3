/*
 * Opens the city picker in channel mode against a local portal. It must show the channel passed
 * in, list the portal's top places, and show the no-data view for an unknown name. Choosing a
 * search result must finish with RESULT_FIRST_USER, return the chosen channel and put the choice
 * first in the pick history. A second test checks that searching an empty field searches the
 * field's hint. Each step that waits on the portal uses NewsPortal.waitFor, then idles once more
 * so the views for the new data are bound before they are read.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.NewsPortal;
import com.dravator.basic.news.R;
import com.unnamed.b.atv.model.TreeNode;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

/**
 * Choosing a local channel: the picker lists the portal's places under 本地, finds one by name,
 * and hands the chosen one back, keeping it first among the picks of before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CityPickerActivityTest {

    /**
     * Shared by both tests; started once for the class.
     */
    private static PortalServer portal;
    private Application app;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Before
    public void setUp() {
        app = NewsPortal.connect(portal);
        // The site's request key, as the portal's site file hands it out.
        AppThemeInstance.getInstance().getAppTheme().setApiSign("");
    }

    /** As launchForResult opens it for the local channel a list shows. */
    @Test
    public void findsAPlaceByNameAndHandsItBack() {
        ChannelBean current = new ChannelBean();
        current.setId("131");
        current.setName("保定市");
        // The current channel goes in under "KEY_DATA", and the Parcelable cast picks that
        // overload of putExtra.
        Intent intent = new Intent(app, CityPickerActivity.class)
                .putExtra("isChannelMode", true)
                .putExtra("KEY_DATA", (android.os.Parcelable) current);
        // visible() attaches the window, which the isShown check below needs.
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, intent)
                .setup().visible().get();
        // The place tree exists only once the portal has answered.
        NewsPortal.waitFor(() -> picker.rootTreeNode != null);

        assertEquals("保定市", picker.currentCityText.getText().toString());
        List<String> places = new ArrayList<>();
        for (TreeNode node : picker.rootTreeNode.getChildren()) {
            places.add(((CityTreeNode) node.getValue()).getTreeNodeName());
        }
        assertEquals(List.of("石家庄市", "保定市"), places);

        // a place the portal doesn't hold: the results show the no-data picture and words
        picker.searchEdit.setText("火星");
        // Fires the search through the field's editor action, as the keyboard's search key would.
        picker.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        NewsPortal.waitFor(() -> picker.searchResultAdapter.hasEmptyView());
        // Idles so the adapter's empty view is bound before its picture and text are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImageView picture = picker.searchResultRecycler.findViewById(R.id.ivEmptyNoData);
        TextView words = picker.searchResultRecycler.findViewById(R.id.tvEmptyNoData);
        assertTrue(picture.isShown() && picture.getDrawable() != null && "暂无数据".contentEquals(words.getText()));

        picker.searchEdit.setText("长安");
        picker.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for 长安 to have exactly one match, then idles so the row's view holder exists to be
        // clicked.
        NewsPortal.waitFor(() -> picker.searchResultAdapter.getData().size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        picker.searchResultRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(picker).getResultCode());
        ChannelBean chosen = shadowOf(picker).getResultIntent().getParcelableExtra("KEY_DATA");
        // The returned channel carries the picked place's id, 132, not the 131 it was opened with.
        assertEquals("132", chosen.getId());
        // The history read for channel mode starts with the place just picked.
        assertEquals("长安区", CityPickerActivity.getCityPickHistory(app, true).get(0).getTreeNodeName());
    }

    /** An empty search searches the field's hint (the layout gives it one) and writes it in. */
    @Test
    public void anEmptySearchTakesTheFieldsHint() {
        // No KEY_DATA is given, so the picker is opened without a current channel.
        Intent intent = new Intent(app, CityPickerActivity.class).putExtra("isChannelMode", true);
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, intent).setup().visible().get();
        // The field is still empty when the search is fired.
        picker.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(picker.searchEdit.getHint().toString(), picker.searchEdit.getText().toString());
    }
}
