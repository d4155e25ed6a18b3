package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BottomShareAdapter;
import com.dravator.basic.core.databinding.BottomShareBinding;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's share entry: screens hand it what to share (a {@link ShareInfo}) and, before that, the
 * listener that hears how the share ended. A share shows the share panel (BottomShareBinding, its
 * targets in a BottomShareAdapter); a target hands the ShareInfo to the Umeng share helper, whose
 * error the user sees as a toast. The panel also offers collect (while a collect listener is set),
 * saving the video (while a download listener is set and the share has a video), report and
 * delete (when the caller asks for them).
 */
public class ShareManager {

    private static volatile ShareManager instance;

    private UMShareListener shareListener;
    private OnCollectListener collectListener;
    private DownloadUtil.DownloadListener2 downloadListener;

    private BottomSheetDialog dialog;
    private ShareInfo currentShareInfo;
    private BottomShareAdapter adapter;
    private final List<Runnable> actions = new ArrayList<>();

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
        showShareDialog(context, shareInfo, flag, extraFlag, null, true, false);
    }

    /** A share straight to one platform (no panel), heard by the listener of the next share. */
    public void shareToPlatform(Context context, ShareInfo shareInfo, SHARE_MEDIA media) {
        UMShareListener listener = shareListener;
        shareListener = null;
        perform(context, shareInfo, media, listener);
    }

    /**
     * The share panel, with the text size row (flag), a report entry (showReport, which share() sets
     * for every share, or extraFlag; unless the share hides it) and a delete entry that runs
     * onDelete (for one's own content).
     */
    public void showShareDialog(Context context, ShareInfo shareInfo, boolean flag, boolean extraFlag,
            Runnable onDelete, boolean showReport, boolean showDelete) {
        if (shareInfo == null) {
            return;
        }
        dismissDialog();
        final UMShareListener listener = shareListener;
        shareListener = null;
        BottomShareBinding binding = BottomShareBinding.inflate(LayoutInflater.from(context));
        // flag (an inline article's share): the text size row, which sets the articles' text size
        // as the font size setting does; the mini program card is not this panel's
        int textSize = flag ? View.VISIBLE : View.GONE;
        binding.fontA.setVisibility(textSize);
        binding.fontABig.setVisibility(textSize);
        binding.llTvSize.setVisibility(textSize);
        binding.rangeBar.setVisibility(textSize);
        binding.tvChangeFont.setVisibility(textSize);
        binding.rangeBar.setThumbIndices(SpUtils.getInt(context, "WORD_SIZE", 2) - 1);
        binding.rangeBar.setOnRangeBarChangeListener((rangeBar, index) -> {
            SpUtils.putInt(context, "WORD_SIZE", index + 1);
            EventBusHelper.getDefault().post(new ChangeTextSizeEvent());
        });
        binding.shareMiniprogramInfo.getRoot().setVisibility(View.GONE);
        currentShareInfo = shareInfo;
        adapter = new BottomShareAdapter(context);
        actions.clear();
        addTarget(context, shareInfo, listener, SHARE_MEDIA.WEIXIN, R.string.share_wechat, R.drawable.share_wechat);
        addTarget(context, shareInfo, listener, SHARE_MEDIA.WEIXIN_CIRCLE, R.string.share_moments, R.drawable.share_moments);
        addTarget(context, shareInfo, listener, SHARE_MEDIA.QQ, R.string.share_qq, R.drawable.share_qq);
        addTarget(context, shareInfo, listener, SHARE_MEDIA.QZONE, R.string.share_qzone, R.drawable.share_qzone);
        addTarget(context, shareInfo, listener, SHARE_MEDIA.SINA, R.string.share_weibo, R.drawable.share_weibo);
        addTarget(context, shareInfo, listener, SHARE_MEDIA.DINGTALK, R.string.share_dingtalk, R.drawable.share_dingtalk);
        if (collectListener != null) {
            addCollect(context, shareInfo);
        }
        final DownloadUtil.DownloadListener2 download = downloadListener;
        if (download != null && !TextUtils.isEmpty(shareInfo.videoUrl)) {
            addEntry(context, R.string.share_save_video, R.drawable.share_download, () -> {
                DownloadUtil.getInstance().downloadFile(shareInfo.videoUrl,
                        new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES).getPath(), download);
                dismissDialog();
            });
        }
        // the user may report what is shared, unless the share hides it (a newspaper, a bridge share)
        if ((showReport || extraFlag) && !shareInfo.hideReport) {
            addEntry(context, R.string.share_report, R.drawable.share_report, () -> {
                ARouter.getInstance().build("/main/LiveReportActivity").withString("title", shareInfo.getShareTitle())
                        .withString("contentId", shareInfo.getId()).withInt("contentType", shareInfo.getType())
                        .navigation(context);
                dismissDialog();
            });
        }
        if (showDelete && onDelete != null) {
            // the caller confirms, deletes and closes the panel
            addEntry(context, R.string.string_delete, R.drawable.share_delete, onDelete);
        }
        adapter.setItemClickListener((position, item, view) -> actions.get(position).run());
        binding.shareContainerRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.shareContainerRecycler.setAdapter(adapter);
        binding.shareCancel.setOnClickListener(v -> dismissDialog());
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        final BottomSheetDialog shown = dialog;
        dialog.setOnDismissListener(d -> onDismiss(shown));
        dialog.show();
    }

    private void addTarget(Context context, ShareInfo shareInfo, UMShareListener listener, SHARE_MEDIA media,
            int nameRes, int iconRes) {
        addEntry(context, nameRes, iconRes, () -> {
            dismissDialog();
            perform(context, shareInfo, media, listener);
        });
    }

    private void addCollect(Context context, ShareInfo shareInfo) {
        addEntry(context, shareInfo.getIsCollect() == 1 ? R.string.share_collected : R.string.share_collect,
                R.drawable.share_collect, () -> {
                    if (collectListener != null) {
                        collectListener.onCollect(shareInfo.getIsCollect());
                    }
                    dismissDialog();
                });
    }

    private void addEntry(Context context, int nameRes, int iconRes, Runnable action) {
        actions.add(action);
        adapter.addItem(new ShareItem(context.getString(nameRes), iconRes));
    }

    /** Hands the share to the Umeng share helper; its answer goes to the listener, an error shows. */
    private void perform(Context context, ShareInfo shareInfo, SHARE_MEDIA media, UMShareListener listener) {
        new com.umeng.share.ShareManager.Builder(context instanceof Activity ? (Activity) context : null)
                .shareData(shareInfo.getShareTitle(), shareInfo.getShareSummary(), shareInfo.getShareUrl(), shareInfo.getSharePic())
                .platform(media)
                .shareListener(new IShareListener() {
                    @Override
                    public void onCancel(SHARE_MEDIA type) {
                        if (listener != null) {
                            listener.onCancel(type);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA type, Throwable throwable) {
                        ToastUtils2.show(throwable.getMessage());
                        if (listener != null) {
                            listener.onError(type, throwable);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA type) {
                        if (listener != null) {
                            listener.onResult(type);
                        }
                    }

                    @Override
                    public void onStart(SHARE_MEDIA type) {
                        if (listener != null) {
                            listener.onStart(type);
                        }
                    }
                })
                .build()
                .performShare();
    }

    private void onDismiss(BottomSheetDialog shown) {
        if (dialog != shown) {
            return;
        }
        dialog = null;
        currentShareInfo = null;
        adapter = null;
        actions.clear();
        OnCollectListener listener = collectListener;
        collectListener = null;
        downloadListener = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** A video page's share: the panel's collect entry (type 0 adds) and a finished share. */
    public interface ShareListener {
        void onCollect(int type);

        void onShared();
    }

    /**
     * The listener of the next share: onShared when a platform reports the share done, onCollect
     * from the panel's collect entry.
     */
    public void setShareListener(ShareListener listener) {
        setShareListener(listener == null ? null : new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                listener.onShared();
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }
        });
        collectListener = listener == null ? null : new OnCollectListener() {
            @Override
            public void onCollect(int isCollect) {
                listener.onCollect(isCollect);
            }

            @Override
            public void onDismiss() {
            }
        };
    }

    /** The share panel's collect entry: told when the panel closes (onDismiss). */
    public interface OnCollectListener {
        void onCollect(int isCollect);

        void onDismiss();
    }

    /**
     * The listener of the share panel's collect entry (the panel shown, or the next one): the
     * entry hands it the share's collect state (1 collected); it hears onDismiss when the panel
     * closes.
     */
    public void setCollectListener(OnCollectListener listener) {
        boolean added = collectListener == null;
        collectListener = listener;
        if (listener != null && added && dialog != null && dialog.isShowing()) {
            // set after the panel opened: the entry joins it
            addCollect(dialog.getContext(), currentShareInfo);
        }
    }

    /** The listener of the next share panel's "save the video" entry (a share with a video). */
    public void setDownloadListener(DownloadUtil.DownloadListener2 listener) {
        this.downloadListener = listener;
    }

    /** Closes the share panel. */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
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
