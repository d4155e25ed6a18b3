package cn.eltetor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dravator.basic.dao.model.others.ShareInfo;
import com.umeng.socialize.UMShareListener;

/**
 * The app's share entry: screens hand it what to share (a {@link ShareInfo}) and, before that, the
 * listener that hears how the share ended. Sharing goes through an outside share service, which is
 * not there in this build: every share ends in the listener's onError, and the listener is used
 * for one share only.
 */
public class ShareManager {

    private static volatile ShareManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMShareListener shareListener;

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /** The listener of the next share. */
    public void setShareListener(UMShareListener listener) {
        this.shareListener = listener;
    }

    public void share(Context context, ShareInfo shareInfo) {
        share(context, shareInfo, false, false);
    }

    public void share(Context context, ShareInfo shareInfo, boolean flag) {
        share(context, shareInfo, flag, false);
    }

    public void share(Context context, ShareInfo shareInfo, boolean flag, boolean extraFlag) {
        final UMShareListener listener = shareListener;
        shareListener = null;
        if (listener == null) {
            return;
        }
        final String url = shareInfo == null ? null : shareInfo.shareUrl;
        mainHandler.post(() -> listener.onError(null,
                new IllegalStateException("share service not available: " + url)));
    }

    /** A share straight to one platform (no panel): it ends as every share does. */
    public void shareToPlatform(Context context, ShareInfo shareInfo, com.umeng.socialize.bean.SHARE_MEDIA media) {
        share(context, shareInfo, false, false);
    }

    /**
     * The share panel (with report and delete entries for one's own content): the panel belongs to
     * the share service that is not there, so this is the plain share and its entries are not shown.
     */
    public void showShareDialog(Context context, ShareInfo shareInfo, boolean flag, boolean extraFlag,
            Runnable onDelete, boolean showReport, boolean showDelete) {
        share(context, shareInfo, flag, extraFlag);
    }

    /** A video page's share: the panel's collect entry (type 0 adds) and a finished share. */
    public interface ShareListener {
        void onCollect(int type);

        void onShared();
    }

    /**
     * The listener of the next share: onShared when a platform reports the share done. The panel
     * with its collect entry is the absent share service's, so onCollect is not called.
     */
    public void setShareListener(ShareListener listener) {
        setShareListener(listener == null ? null : new UMShareListener() {
            @Override
            public void onStart(com.umeng.socialize.bean.SHARE_MEDIA media) {
            }

            @Override
            public void onResult(com.umeng.socialize.bean.SHARE_MEDIA media) {
                listener.onShared();
            }

            @Override
            public void onError(com.umeng.socialize.bean.SHARE_MEDIA media, Throwable t) {
            }

            @Override
            public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA media) {
            }
        });
    }

    /** The share panel's collect entry: told when the panel closes (onDismiss). */
    public interface OnCollectListener {
        void onCollect(int isCollect);

        void onDismiss();
    }

    /**
     * The listener of the next share panel's collect entry. The panel is the absent share
     * service's, so its collect entry is never tapped: the listener hears only onDismiss once the
     * share has ended.
     */
    public void setCollectListener(OnCollectListener listener) {
        if (listener != null) {
            mainHandler.post(listener::onDismiss);
        }
    }

    /**
     * The listener of the next share panel's "save the video" entry; the panel is the absent
     * share service's, so no download starts from it.
     */
    public void setDownloadListener(DownloadUtil.DownloadListener2 listener) {
    }

    /** Closes the share panel; none is shown (see showShareDialog). */
    public void dismissDialog() {
    }

    /** One target of the share list (BottomShareAdapter): its name and icon. */
    public static class ShareItem {
        private final String name;
        private final int iconRes;

        public ShareItem(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
