/*
 * Binds live-stream entries to list rows: the title, the formatted start time, an optional
 * countdown to the start, a cover image loaded twice, a subscribe button and a live-state icon.
 * The constructor builds one shared ring drawable and registers iv_operate for child clicks. A
 * full bind runs the two-argument convert; a bind carrying REFRESH_PAYLOAD only redraws the
 * subscribe icon, which reads LocalDataManager's appointment records. The final mode field decides
 * whether that icon shows and which image an appointed item gets.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveAppointmentAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {


    /**
     * 局部刷新的标识
     */
    public static final int REFRESH_PAYLOAD = 666;

    /**
     * Asked on each subscribe-icon update whether the item's id is appointed.
     */
    public LocalDataManager dataManager;
    //直播页面的模式
    public final int mode;

    public LiveAppointmentAdapter(Context context, int mode) {
        super(R.layout.item_live_appointment);
        this.mode = mode;
        dataManager = new LocalDataManager(context);
        // One drawable instance is built here and set as the background of every row's
        // view_circle.
        initCircleBackground(context);
        addChildClickViewIds(R.id.iv_operate);
    }

    /**
     * 小圆圈的背景
     */
    public GradientDrawable circleBackground;

    private void initCircleBackground(Context context) {
        circleBackground = new GradientDrawable();
        // 1.5 dp stroke in the theme color, white fill, oval shape; the theme color is read only
        // once, at construction.
        circleBackground.setStroke((int) DensityUtils.dpToPx(1.5f), AppThemeInstance.getInstance().getThemeColorResource());
        circleBackground.setColor(ContextCompat.getColor(context, R.color.white));
        circleBackground.setShape(GradientDrawable.OVAL);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {

        helper.getView(R.id.view_circle).setBackground(circleBackground);
        //标题，
        helper.setText(R.id.tv_title, item.getTitle());

        //时间
        String startTime = item.getStartTime();
        // The startTime string is parsed to millis for the countdown and formatted separately for
        // the time label.
        long time = DateUtils3.toMillis(startTime);
        helper.setText(R.id.tv_time, DateUtils3.toChineseMonthDayTime(startTime));
        //倒计时
        final CountdownTextView countDown = helper.getView(R.id.tv_count_down);

        //配置中控制显示，否则直接隐藏
        if (AppFeatureSwitches.isNeedShowNewLiveTimeDownCount()) {
            // Seconds left until the start; zero or less hides the countdown, otherwise it counts
            // down to time and hides itself on finish. Example: a start 90 seconds away gives 90,
            // so the view is shown and started.
            long currentSeconds = DateUtils3.secondsUntil(time);
            if (currentSeconds <= 0) {
                countDown.setVisibility(View.GONE);
            } else {
                countDown.setVisibility(View.VISIBLE);
                countDown.
                        setTargetTime(time)
                        .setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                            @Override
                            public void onTick(long d, long h) {
                                // The label is rebuilt on each tick from d through
                                // formatDurationFixed.
                                countDown.setText("开播倒计时：" + DateUtils3.formatDurationFixed(d));
                            }

                            @Override
                            public void onFinish() {
                                countDown.setVisibility(View.GONE);
                            }
                        })
                        .start();
            }

        } else {
            // Hidden explicitly because rows are recycled and an earlier bind may have made the
            // view visible.
            countDown.setVisibility(View.GONE);
        }


        //顶部海报图 背景图 + 居中的真实图
        RCImageView iv_background = helper.getView(R.id.iv_background);
        RCImageView iv_image = helper.getView(R.id.iv_image);
        // One builder serves both images: it first loads into iv_image with the 16:9 default as
        // placeholder and error image, then is changed to placeholder 0, error 0 and transform(3,
        // 3) for iv_background, so the second setup must come after the first load.
        SingleConfig.ConfigBuilder builder = ImageLoader3.with(getContext())
                .url(item.getCoverImg())
                .placeHolder(R.drawable.vc_default_image_16_9)
                .error(R.drawable.vc_default_image_16_9);

        builder.into(iv_image);

        builder.placeHolder(0)
                .error(0)
                .transform(3, 3)
                .into(iv_background);

        //预约按钮 && 预约状态
        updateSubscribeIcon(helper, item);

        /**更新直播状态*/
        updateLiveStateIcon(helper, item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveNewBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Only REFRESH_PAYLOAD integers act; other payload objects are ignored, and each copy of
        // the payload redraws the icon again.
        if (!payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    if ((Integer) object == REFRESH_PAYLOAD) {
                        updateSubscribeIcon(helper, item);
                    }
                }
            }
        }

    }

    public final void updateSubscribeIcon(BaseViewHolder helper, LiveNewBean item) {
        ImageView iv_operate = helper.getView(R.id.iv_operate);
        // The unsubscribed image stays unless the item's id is appointed.
        int resId = R.drawable.ic_live_no_subscribe;
        if (mode == 1 || mode == 3) {
            // Returns before setImageResource, so the view stays hidden; since mode is final,
            // every row of this adapter is hidden alike.
            iv_operate.setVisibility(View.GONE);
            return;
        } else if (mode == 2) {
            if (dataManager.isAppointed(item.getId())) {
                resId = R.drawable.ic_live_subscribe;
            }
        } else {
            if (dataManager.isAppointed(item.getId())) {
                resId = R.drawable.ic_live_subscribe_cancel;
            }
        }
        iv_operate.setImageResource(resId);
    }

    public final void updateLiveStateIcon(BaseViewHolder helper, LiveNewBean item) {
        ImageView iv_state = helper.getView(R.id.iv_state);
        //liveState 1=预约,2=直播,其它=回看
        int liveState = item.getLiveState();
        int icon;
        // Example: liveState 2 gives ic_live_living2, while 0 or 5 falls to the review icon.
        switch (liveState) {
            case 1:
                icon = R.drawable.ic_live_preview;
                break;
            case 2:
                icon = R.drawable.ic_live_living2;
                break;
            default:
                icon = R.drawable.ic_live_review;
        }
        iv_state.setImageResource(icon);
    }
}
