/*
 * Checks that BHStatisticsServiceImpl.reportCodeEvent makes a report reach a PortalServer that is
 * started fresh for each test, with RetrofitManager pointed at it. Because the report may land
 * after the call returns, the test polls the portal's "statistics" rows up to 100 times, 20 ms
 * apart (about 2 s). It looks for one carrying a "code", then compares that row's code and fields.
 */
package com.dravator.module_statistics_bh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import portal.PortalServer;

/**
 * The BH statistics reach the portal: an event's fields and its code are what the portal keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class BHStatisticsServiceTest {
    private PortalServer portal;

    @Before
    public void setUp() throws Exception {
        portal = PortalServer.start(0);
        RetrofitManager.getInstance().setBaseUrl(portal.baseUrl());
    }

    @After
    public void tearDown() {
        portal.stop();
    }

    @Test
    public void anEventReportCarriesItsCodeAndFields() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("newsId", "1024");
        fields.put("channelName", "要闻");

        new BHStatisticsServiceImpl().reportCodeEvent("newsClick", fields);

        JsonObject report = null;
        // The loop stops at the first poll that finds a row, or after 100 polls, leaving report
        // null and failing the next assertion.
        for (int i = 0; i < 100 && report == null; i++) {
            Thread.sleep(20);
            // Only rows with a "code" field count as event reports.
            List<JsonObject> rows = portal.data().rows("statistics", r -> r.has("code"));
            report = rows.isEmpty() ? null : rows.get(0);
        }
        assertNotNull(report);
        assertEquals("newsClick", report.get("code").getAsString());
        assertEquals("1024", report.get("newsId").getAsString());
        assertEquals("要闻", report.get("channelName").getAsString());
        // the caller's map is not changed by the report
        assertEquals(2, fields.size());
    }
}
