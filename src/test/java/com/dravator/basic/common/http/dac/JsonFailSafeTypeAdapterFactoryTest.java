/*
 * Shows that a Map field read through JsonFailSafeTypeAdapterFactory becomes null when its JSON
 * has the wrong shape, here an empty string, instead of failing the whole parse. The other fields
 * still parse, and a well-formed object still fills the map.
 */
package com.dravator.basic.common.http.dac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsonFailSafeTypeAdapterFactoryTest {

    /** As NewsItemBean carries channelCoverImgs. */
    static class Item {
        @JsonAdapter(JsonFailSafeTypeAdapterFactory.class)
        Map<String, String> covers;
        String title;
    }

    @Test
    public void aMalformedFieldBecomesNullAndTheRestStillParses() {
        Gson gson = new Gson();

        Item bad = gson.fromJson("{\"covers\":\"\",\"title\":\"新闻\"}", Item.class);
        Item good = gson.fromJson("{\"covers\":{\"1\":\"a.png\"},\"title\":\"新闻\"}", Item.class);

        assertNull(bad.covers);
        assertEquals("新闻", bad.title);
        assertEquals("a.png", good.covers.get("1"));
    }
}
