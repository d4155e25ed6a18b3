/*
 * Wraps another EncoderProfilesProvider and, when the device quirks include a
 * StretchedVideoResolutionQuirk that yields a size for a quality, replaces the width and height of
 * every video profile with that size. Both getProfiles and hasProfiles go through
 * getCachedProfiles, which asks the delegate once per quality and stores the outcome, null
 * included, in profileCache. hasProfiles also checks the delegate first on each call, before
 * consulting the cache.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Size;

import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QuirkEncoderProfilesProvider implements EncoderProfilesProvider {

    /**
     * Per-quality memo. A stored null means the quality has no usable profiles, and containsKey
     * tells that apart from a quality not yet looked up.
     */
    @NonNull
    public final Map<Integer, EncoderProfiles> profileCache = new HashMap<>();

    @NonNull
    public final EncoderProfilesProvider delegate;   // 主实现
    @NonNull
    public final DeviceQuirks quirks;

    /**
     * Constructs new QuirkEncoderProfilesProvider.
     *
     * @param delegate The underlying EncodeProfileProvider for getting profiles.
     * @param quirks   The DeviceQuirks for applying quirks to the encoder profiles.
     */
    public QuirkEncoderProfilesProvider(@NonNull EncoderProfilesProvider delegate,
                                        @NonNull DeviceQuirks quirks) {
        this.delegate = delegate;
        this.quirks = quirks;
    }

    //复制video profile，只替换宽和高
    @NonNull
    public static EncoderProfiles.VideoProfile copyWithSize(
            @NonNull EncoderProfiles.VideoProfile videoProfile, @NonNull Size size) {
        // Every field except width and height is copied from the original, so bitrate and frame
        // rate stay as reported for the original size.
        return EncoderProfiles.VideoProfile.create(videoProfile.getCodec(), videoProfile.getMediaType(),
                videoProfile.getBitrate(), videoProfile.getFrameRate(), size.getWidth(), size.getHeight(),
                videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(),
                videoProfile.getHdrFormat());
    }

    //按quality缓存配置
    @Nullable
    private EncoderProfiles getCachedProfiles(int quality) {
        // containsKey is used instead of a null check so that a cached null answer is not
        // recomputed.
        if (profileCache.containsKey(quality)) {
            return profileCache.get(quality);
        }

        EncoderProfiles encoderProfiles = null;
        if (delegate.hasProfiles(quality)) {    //委托给主实现类
            EncoderProfiles profiles = delegate.getProfiles(quality);
            // Should not be null because hasProfiles() returns true.
            Objects.requireNonNull(profiles);
            encoderProfiles = profiles;

            // When no size comes back, the delegate's profiles are cached unchanged; otherwise
            // every video profile is rebuilt at the new size.
            Size stretchedSize = getStretchedSize(quality);
            if (stretchedSize != null) {
                encoderProfiles = stretchProfiles(encoderProfiles, stretchedSize);
            }
        }

        profileCache.put(quality, encoderProfiles);
        return encoderProfiles;
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public EncoderProfiles getProfiles(int quality) {
        return getCachedProfiles(quality);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasProfiles(int quality) {
        // A quality the delegate lacks returns false without touching the cache, and a true answer
        // can still become false when stretching leaves no video profiles.
        if (!delegate.hasProfiles(quality)) {
            return false;
        }
        return getCachedProfiles(quality) != null;
    }

    @Nullable
    public final EncoderProfiles stretchProfiles(@NonNull EncoderProfiles encoderProfiles,
                                            @NonNull Size stretchedSize) {
        List<EncoderProfiles.VideoProfile> stretchedVideoProfile = new ArrayList<>();
        for (EncoderProfiles.VideoProfile tempVideoProfile : encoderProfiles.getVideoProfiles()) {
            stretchedVideoProfile.add(copyWithSize(tempVideoProfile, stretchedSize));
        }

        // Input with no video profiles gives null rather than a set without video, and hasProfiles
        // then reports false for that quality.
        if (stretchedVideoProfile.isEmpty()) {
            return null;
        }

        return EncoderProfiles.EncoderProfilesFactory.create(encoderProfiles.getDefaultDurationSeconds(),
                encoderProfiles.getRecommendedFileFormat(), encoderProfiles.getAudioProfiles(),
                stretchedVideoProfile);
    }

    /**
     * Returns the stretched resolution for the given quality from the first quirk found.
     *
     * @param quality the quality to get the stretched resolution for
     * @return the stretched resolution, null if no quirk is present
     */
    @Nullable
    public final Size getStretchedSize(int quality) {
        // Only the first non-null quirk is consulted; its f(quality) value is returned without
        // looking at later quirks.
        for (StretchedVideoResolutionQuirk tempQuirks : quirks.getAll(StretchedVideoResolutionQuirk.class)) {
            if (tempQuirks != null) {
                return tempQuirks.f(quality);
            }
        }
        return null;
    }
}
