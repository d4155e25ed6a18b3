/*
 * Shows artwork for the current Cast media item in an ImageView, falling back to a placeholder
 * bitmap decoded once from a resource. On session start it passes a new ArtworkLoadedListener to
 * imageLoader.c, shows the placeholder, then resolves an image URI; each media change resolves
 * again. When the session ends it calls imageLoader.a(), restores the placeholder, then runs the
 * parent's handling. The URI comes from the configured ImagePicker when that yields one, otherwise
 * from CastMediaUtils.getImageUrl at index 0; with no session, media session, item or URI, the
 * placeholder is shown.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public final class CastArtworkLoader extends CastListener {
    public final Bitmap placeholderBitmap;
    public final ImageView imageView;
    public final ImageHints imageHints;
    /**
     * Null when there is no shared CastContext or when either options lookup in the constructor
     * yields null; loadArtwork then skips the picker.
     */
    @Nullable
    public final com.google.android.gms.cast.framework.media.ImagePicker mediaImageOptions;
    public final com.google.android.gms.cast.framework.media.internal.zzb imageLoader;

    public CastArtworkLoader(ImageView imageView, Context context, @NonNull ImageHints imageHints, int placeholderResId) {
        this.imageView = imageView;
        this.imageHints = imageHints;
        // Decoded once here and reused every time the placeholder is shown.
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), placeholderResId);
        CastContext castContext = CastContext.getSharedInstance(context);
        if(castContext != null) {
            CastMediaOptions castMediaOptions = castContext.getCastOptions().M();
            this.mediaImageOptions = castMediaOptions != null ? castMediaOptions.N() : null;
        } else {
            this.mediaImageOptions = null;
        }

        this.imageLoader = new com.google.android.gms.cast.framework.media.internal.zzb(context.getApplicationContext());
    }

    public static ImageView getImageView(CastArtworkLoader loader) {
        return loader.imageView;
    }

    private final void loadArtwork() {
        MediaClient mediaClient = this.getCurrentSession();
        if (mediaClient != null && mediaClient.hasMediaSession()) {
            Uri artworkUri = null;
            MediaQueueItem m = mediaClient.getCurrentItem();
            MediaInfo mediaInfo;
            // The assignment inside the condition keeps mediaInfo non-null for the code below.
            if (m != null && (mediaInfo = m.Q()) != null) {
                com.google.android.gms.cast.framework.media.ImagePicker options = this.mediaImageOptions;
                MediaMetadata mediaMetadata = mediaInfo.X();
                if (options != null && mediaMetadata != null) {
                    // The picker's result is used only when both it and its URI are non-null;
                    // otherwise, just as with no picker or no metadata, index 0 of mediaInfo is
                    // tried.
                    WebImage image = options.onPickImage(mediaMetadata, this.imageHints);
                    if (image != null && image.M() != null) {
                        artworkUri = image.M();
                    } else {
                        artworkUri = CastMediaUtils.getImageUrl(mediaInfo, 0);
                    }
                } else {
                    artworkUri = CastMediaUtils.getImageUrl(mediaInfo, 0);
                }
            }

            if (artworkUri == null) {
                this.imageView.setImageBitmap(this.placeholderBitmap);
            } else {
                // This branch does not set imageView itself; the URI is only passed to
                // imageLoader.
                this.imageLoader.d(artworkUri);
            }

        } else {
            this.imageView.setImageBitmap(this.placeholderBitmap);

        }
    }

    @Override
    public final void onMediaChanged() {
        this.loadArtwork();
    }

    @Override
    public final void onSessionStarted(cn.eltetor.CastSession castSession) {
        super.onSessionStarted(castSession);
        ArtworkLoadedListener onImageLoadedListener = new ArtworkLoadedListener(this);
        this.imageLoader.c(onImageLoadedListener);
        // Set before loadArtwork, so old artwork is cleared even when loadArtwork passes a URI on
        // without touching the view.
        this.imageView.setImageBitmap(this.placeholderBitmap);
        this.loadArtwork();
    }

    @Override
    public final void onSessionEnded() {
        this.imageLoader.a();
        this.imageView.setImageBitmap(this.placeholderBitmap);
        super.onSessionEnded();
    }
}
