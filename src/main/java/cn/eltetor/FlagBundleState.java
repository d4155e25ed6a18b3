/*
 * Immutable optional boolean that round-trips through an Android Bundle. flagSet records whether a
 * value was given, and flagValue holds that value, which is false when unset. toBundle writes a
 * type tag and both booleans under short keys; fromBundle checks the tag and rebuilds the state
 * through the matching constructor. equals and hashCode use both fields, so an unset state differs
 * from one set to false.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.os.Bundle;

import java.util.Objects;

public final class FlagBundleState extends BundleState {

    public FlagBundleState() {
        flagSet = false;
        flagValue = /* defaultValue= */ false;
    }

    public FlagBundleState(boolean flagValue) {
        flagSet = true;
        this.flagValue = flagValue;
    }

    /** Returns the flag value. */
    public boolean getFlagValue() {
        return flagValue;
    }

    @Override
    public boolean isFlagSet() {
        return flagSet;
    }

    public final boolean flagSet;
    public final boolean flagValue;

    public static final int TYPE_VALUE = 3;

    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof FlagBundleState)) {
            return false;
        }
        FlagBundleState flagBundleState = (FlagBundleState) o;
        return flagValue == flagBundleState.flagValue && flagSet == flagBundleState.flagSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(flagSet, flagValue);
    }

    public static final String KEY_FLAG_SET =
            AndroidVersion2.intToStringMaxRadix(1);
    public static final String KEY_FLAG_VALUE =
            AndroidVersion2.intToStringMaxRadix(2);

    @UnstableApi
    public static FlagBundleState fromBundle(Bundle bundle) {
        // Fails on a bundle written by another state type, or one that lacks the tag, because a
        // missing tag reads as -1.
        Preconditions4.checkArgument(bundle.getInt(FIELD_STATE_TYPE, /* defaultValue= */ -1) == TYPE_VALUE);
        return bundle.getBoolean(KEY_FLAG_SET, /* defaultValue= */ false)
                ? new FlagBundleState(bundle.getBoolean(KEY_FLAG_VALUE, /* defaultValue= */ false))
                : new FlagBundleState();
    }

    @Override
    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_STATE_TYPE, TYPE_VALUE);
        bundle.putBoolean(KEY_FLAG_SET, flagSet);
        bundle.putBoolean(KEY_FLAG_VALUE, flagValue);
        return bundle;
    }
}
