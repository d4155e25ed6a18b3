/*
 * Wraps another EncoderProfilesProvider and lets a device quirk replace its profiles for chosen
 * quality values. The constructor collects any ExtraSupportedQualityQuirk entries, accepts at most
 * one, and copies the map it returns into overrides. Lookups check that map first and otherwise
 * ask the delegate.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Returns profiles supplied by {@link ExtraSupportedQualityQuirk} where present,
 * otherwise those of the delegate.
 */
public class QualityOverrideProvider implements EncoderProfilesProvider {

    public final EncoderProfilesProvider delegate;
    @Nullable
    public Map<Integer, EncoderProfiles> overrides;

    public QualityOverrideProvider(@NonNull EncoderProfilesProvider delegate,
                                   @NonNull DeviceQuirks deviceQuirks, @NonNull CameraDetails cameraInfo,
                                   @NonNull TypeMapper<InputProfiles, OutputProfiles> encoderProfilesProxy) {
        this.delegate = delegate;

        List<ExtraSupportedQualityQuirk> quirks =
                deviceQuirks.getAll(ExtraSupportedQualityQuirk.class);
        if (!quirks.isEmpty()) {
            // Two or more quirks of this type fail StateChecks.checkState.
            StateChecks.checkState(quirks.size() == 1);
            Map<Integer, EncoderProfiles> overrides = quirks.get(0)
                    .f(cameraInfo, delegate, encoderProfilesProxy);
            if (overrides != null) {
                this.overrides = new HashMap<>(overrides);
            }
        }
    }

    @Nullable
    private EncoderProfiles findOverride(int quality) {
        // Presence is tested with containsKey, so a quality mapped to null returns null and skips
        // the delegate. For example, an override of quality 4 to null makes hasProfile(4) false.
        if (overrides != null && overrides.containsKey(quality)) {
            return overrides.get(quality);
        }
        return delegate.getProfile(quality);
    }

    @Nullable
    @Override
    public EncoderProfiles getProfile(int quality) {
        return findOverride(quality);
    }

    @Override
    public boolean hasProfile(int quality) {
        return findOverride(quality) != null;
    }
}
