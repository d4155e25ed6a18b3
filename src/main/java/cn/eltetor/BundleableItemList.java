/*
 * Wraps an immutable copy of a list of Cue objects together with a long offset, and converts it to
 * and from an Android Bundle. toBundle drops each cue that carries a bitmap, turns the rest into
 * bundles under ITEMS_KEY, and stores the offset under OFFSET_KEY. fromBundle reads the same two
 * keys back. Because bitmap cues are dropped on the way out, a round trip can return fewer items
 * than were stored.
 */
package cn.eltetor;

import android.os.Bundle;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Holds a list of items and a long value that can be saved to a {@link Bundle}. */
public final class BundleableItemList {

    /** Keeps only the items that have no payload. */
    public static ImmutableList<Cue> excludeNonNull(List<Cue> items) {
        ImmutableList.Builder<Cue> builder = ImmutableList.builder();
        for (int i = 0; i < items.size(); i++) {
            // Only cues whose bitmap is null pass, so for the list [textCue, bitmapCue] the result
            // is [textCue].
            if (items.get(i).bitmap == null) {
                builder.add(items.get(i));
            }
        }
        return builder.build();
    }

    /** The items defined in this list. */
    public final ImmutableList<Cue> items;
    @UnstableApi public final long offset;

    @UnstableApi
    public BundleableItemList(List<Cue> items, long offset) {
        // The list is copied, so later changes to the caller's list don't show up in this object.
        this.items = ImmutableList.copyOf(items);
        this.offset = offset;
    }

    @UnstableApi public static final BundleableItemList EMPTY = new BundleableItemList(ImmutableList.of(), 0L);

    /**
     * Both keys are small integers encoded by Util.intToStringMaxRadix, and toBundle and
     * fromBundle must use the same pair.
     */
    public static final String ITEMS_KEY = Util.intToStringMaxRadix(0);

    public static final String OFFSET_KEY = Util.intToStringMaxRadix(1);

    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(
            ITEMS_KEY, BundleCollectionUtil.toBundleArrayList(excludeNonNull(items), Cue::toBundle));
        bundle.putLong(OFFSET_KEY, offset);
        return bundle;
    }

    /** Restores a {@code BundleableItemList} from a {@link Bundle}. */
    @UnstableApi
    public static BundleableItemList fromBundle(Bundle bundle) {
        List<Cue> items = null;
        ArrayList<Bundle> itemBundleArrayList = bundle.getParcelableArrayList(ITEMS_KEY);
        // A bundle with no item list restores to an empty list rather than null.
        if (itemBundleArrayList == null) {
            items = ImmutableList.of();
        } else {
            items =
                BundleCollectionUtil.fromBundleList(Cue::fromBundle, itemBundleArrayList);
        }
        // Bundle.getLong returns 0 when the key is absent.
        long updateTimestamp = bundle.getLong(OFFSET_KEY);
        return new BundleableItemList(items, updateTimestamp);
    }
}
