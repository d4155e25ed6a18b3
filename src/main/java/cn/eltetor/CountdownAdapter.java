/*
 * Binds activity countdown cards in a carousel. Each card shows either a zero-padded day count or
 * an end label, one character per cell, in a horizontal inner list. Tapping a cell opens the
 * activity link. The background image is first fetched as a bitmap so the view's height can be set
 * from the image's aspect ratio. It is then loaded a second time into the rounded image view.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CountdownAdapter extends BaseCarouselAdapter<ActivityCountdownResult.ActivityBean> {

    public CountdownAdapter(List<ActivityCountdownResult.ActivityBean> data) {
        super(R.layout.layout_activity_countdown, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, ActivityCountdownResult.ActivityBean item) {
        TextView tv_countdown = helper.itemView.findViewById(R.id.tv_countdown);
        TextView tv_day = helper.itemView.findViewById(R.id.tv_day);
        RecyclerView rv_content = helper.itemView.findViewById(R.id.rv_content);
        String time = item.getTime();
        List<String> timeList = new ArrayList<>();
        // An empty time hides the whole countdown row: the digits, the countdown label and the day
        // label.
        if (TextUtils.isEmpty(time)) {
            rv_content.setVisibility(View.GONE);
            tv_countdown.setVisibility(View.GONE);
            tv_day.setVisibility(View.GONE);
        } else {
            rv_content.setVisibility(View.VISIBLE);
            int textSize;
            long daysUntil = DateUtils3.daysUntil(time);
            // A positive day count shows the padded digits with both labels. Zero or a negative
            // count falls back to the end text with the labels hidden and a smaller font.
            if (daysUntil > 0) {
                // The pattern pads to at least three digits: 5 days becomes "005", 42 becomes
                // "042", and 1234 stays "1234".
                DecimalFormat df = new DecimalFormat("000");
                time = df.format(daysUntil);
                tv_countdown.setVisibility(View.VISIBLE);
                tv_day.setVisibility(View.VISIBLE);
                textSize = 22;
            } else {
                tv_countdown.setVisibility(View.GONE);
                tv_day.setVisibility(View.GONE);
                // When no end text is set, a fixed fallback label is shown instead.
                time  = item.getHddjsend();
                if (TextUtils.isEmpty(time)) {
                    time = "今日开始";
                }
                textSize = 18;
            }
            // Splits the text into one-character strings so each digit or character gets its own
            // cell. For example, "012" becomes ["0","1","2"].
            for (int i = 0; i < time.length(); i++) {
                timeList.add(String.valueOf(time.charAt(i)));
            }
            rv_content.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            // A new inner adapter is created on every bind, so the text size (22 for digits, 18
            // for text) and the click handler always match the current item.
            CountdownTextAdapter adapter = new CountdownTextAdapter(textSize);
            adapter.setOnItemClickListener((adapter1, view, position) -> openActivityLink(item, helper, adapter1, view, position));
            rv_content.setAdapter(adapter);
            adapter.setList(timeList);
        }
        RCImageView rcImageView = helper.itemView.findViewById(R.id.iv_countdown_bg);
        // The bitmap is read only for its width and height. Whether the request may hit the
        // network depends on ImageLoader4.isCacheOnly for this context.
        Glide.with(helper.itemView.getContext()).asBitmap()
                .placeholder(R.drawable.vc_default_image_4_1)
                .load(item.getUrl())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader4.isCacheOnly(helper.itemView.getContext())))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ViewGroup.LayoutParams layoutParams = rcImageView.getLayoutParams();
                        // Width is the screen width minus the card margin on both sides. For
                        // example, a 1080 px screen with a 30 px margin gives 1020.
                        layoutParams.width = DensityUtils2.getScreenWidth(helper.itemView.getContext())
                                - 2 * helper.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                        // Height-to-width ratio of the source image. A 1000×250 image gives 0.25.
                        float rate = resource.getHeight() * 1.0f / resource.getWidth();
                        //特定渠道按固定比例铺满显示
                        if (ChannelFlags.isVariant74()){
                            rcImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // In this channel variant the image is stretched to a fixed 1:7 ratio
                            // instead of keeping its own proportions.
                            rate = 1.0f / 7;
                        }
                        // Truncates toward zero. 1020 × 0.25 gives 255, and 1020 / 7 gives 145.
                        layoutParams.height = (int) (layoutParams.width * rate);
                        // Loads the same URL into the resized view, now that its height is known.
                        ImageLoader3.with(helper.itemView.getContext())
                                .placeholder(R.drawable.vc_default_image_4_1)
                                .load(item.getUrl())
                                .into(rcImageView);
                    }
                });
    }

    /**
     * Does nothing when the item has no link. The adapter, view and position arguments only match
     * the click-listener signature.
     */
    public static void openActivityLink(ActivityCountdownResult.ActivityBean item, AdapterViewHolder helper, BaseQuickAdapter adapter1, View view, int position) {
        if (!TextUtils.isEmpty(item.getLink())) {
            RouteNavigator.openWebUrlDefault(helper.itemView.getContext(), item.getLink());
        }
    }
}
