package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.annotation.TargetApi;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

/**
 * Static utility methods for converting between your App's content/metadata and Cast SDK's storage class
 */
public class CastMediaUtils {

    /**
     * Returns the image URL from a {@link MediaInfo}, at the given index.  If there is no image at that index, null is returned.
     */
    @Nullable
    public static Uri getImageUrl(@Nullable MediaInfo info, int index) {
        if (info == null) {
            return null;
        }

        MediaMetadata metadata = info.getMetadata();
        // A missing metadata or image list is treated the same as an out-of-range index.
        if (metadata == null || (metadata.getImages() == null)) {
            return null;
        }

        // A negative index passes this check and is handed to List.get.
        if (metadata.getImages().size() > index) {
            return metadata.getImages().get(index).getUrl();
        } else {
            return null;
        }
    }

    /**
     * Returns the image URL string from a {@link MediaInfo}, at the given index.  If there is no image at that index, null is returned.
     */
    @Nullable
    public static String getImageUrlString(@Nullable MediaInfo info, int index) {
        Uri uri = getImageUrl(info, index);
        if (uri == null) {
            return null;
        } else {
            return uri.toString();
        }
    }

    @TargetApi(21)
    @Deprecated
    @Nullable
    public static Locale toLocale(@NonNull MediaTrack track) {
        String languageTag = track.getLanguage();
        if (languageTag == null) {
            return null;
        } else {
            // Before Lollipop, only the first two hyphen-separated parts are used as language and
            // country. Script and variant subtags are dropped.
            if(PlatformVersion.isAtLeastLollipop()){
                return Locale.forLanguageTag(languageTag);
            }else{
                String[] parsedLanguageTag = languageTag.split("-");
                if (parsedLanguageTag.length == 1) {
                    return new Locale(parsedLanguageTag[0]);
                } else {
                    return new Locale(parsedLanguageTag[0], parsedLanguageTag[1]);
                }
            }

        }
    }

}
