// Stand-in for the share helper over Umeng share (com.umeng.share), which the registry does not serve:
// a share answers as a service that is not there.
package com.umeng.share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** One share, put together by its Builder. No share service is there: performing it reports an error. */
public class ShareManager {
    private final Builder builder;

    private ShareManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Unlike the share helper it imitates, this never shares. When a listener is set, it posts
     * only onError to the main thread, for the chosen platform. onStart and onResult are never
     * called, and without a listener nothing happens.
     */
    public void performShare() {
        IShareListener listener = builder.listener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(builder.platform,
                new IllegalStateException("share service not available: " + builder.link)));
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String desc;
        private String link;
        private String imageUrl;
        private boolean withShareBoard;
        private boolean installCheck;
        private boolean h5Action;
        private int boardMode;
        private int rowCount;
        private int maxColumn;
        private IShareListener listener;
        private SHARE_MEDIA platform;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder shareData(String title, String desc, String link, String imageUrl) {
            this.title = title;
            this.desc = desc;
            this.link = link;
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * This stub only stores the board, install-check, H5 and layout settings, and nothing here
         * reads them.
         */
        public Builder withShareBoard(boolean withShareBoard) {
            this.withShareBoard = withShareBoard;
            return this;
        }

        public Builder withInstallCheck(boolean installCheck) {
            this.installCheck = installCheck;
            return this;
        }

        public Builder supportH5Action(boolean h5Action) {
            this.h5Action = h5Action;
            return this;
        }

        public Builder shareBoardMode(int boardMode) {
            this.boardMode = boardMode;
            return this;
        }

        public Builder rowCount(int rowCount) {
            this.rowCount = rowCount;
            return this;
        }

        public Builder maxColumn(int maxColumn) {
            this.maxColumn = maxColumn;
            return this;
        }

        /** The one platform to share to (no share board). */
        public Builder platform(SHARE_MEDIA platform) {
            this.platform = platform;
            return this;
        }

        public Builder shareListener(IShareListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareManager build() {
            return new ShareManager(this);
        }
    }
}
