package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.basic.core.databinding.DialogVideoActivityBinding;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;

/**
 * A video activity shown as a dialog over the player (detail page or fullscreen): its picture,
 * title and remaining time; tapping the card opens the activity, the close icon dismisses it.
 */
public class VideoActivityDialog extends Dialog {

    private final VideoActivityBean activityBean;
    private DialogVideoActivityBinding binding;

    public VideoActivityDialog(@NonNull Context context, VideoActivityBean activityBean) {
        super(context);
        this.activityBean = activityBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(activityBean.getTitle());
        ImageLoader4.load(ImageLoader4.TYPE_FIT, getContext(), binding.ivImage, activityBean.getCoverImg());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.cardView.setOnClickListener(this::onCardClick);
        showTime();
    }

    private void onCardClick(View view) {
        String url = activityBean.getActivityUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RouteNavigator.openClientUrl(getContext(), url);
    }

    public VideoActivityBean getActivityBean() {
        return activityBean;
    }

    /**
     * Follows playback: the remaining time shown is counted from the given video time (s).
     */
    public void updateVideoTime(long videoTime) {
        activityBean.setVideoTime(videoTime);
        showTime();
    }

    private void showTime() {
        if (binding != null) {
            binding.tvTime.setText(VideoActivityAdapter.remainingSeconds(activityBean) + "s");
        }
    }
}
