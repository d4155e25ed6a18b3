/*
 * Binds StyleCardActivityBean items to carousel cards. Each card shows a Chinese label for the
 * activity type and loads the activity cover into the image view.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class StyleCardActivityAdapter extends BaseCarouselAdapter<StyleCardActivityBean> {

    public StyleCardActivityAdapter(List<StyleCardActivityBean> data) {
        super(R.layout.layout_style_card_activity_carousel, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, StyleCardActivityBean item) {
        TextView tvType = helper.itemView.findViewById(R.id.tv_type);
        // A switch on a String throws NullPointerException when getActivityType() returns null. An
        // unknown type clears the label, so a recycled view keeps no stale text.
        switch (item.getActivityType()) {
            case "answer":
                tvType.setText("答题");
                break;
            case "question":
                tvType.setText("问卷");
                break;
            case "vote":
                tvType.setText("投票");
                break;
            case "lottery":
                tvType.setText("抽奖");
                break;
            case "enroll":
                tvType.setText("报名");
                break;
            default:
                tvType.setText("");
                break;
        }
        RCImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        // The cover URL is loaded into ivImg, with the same default drawable passed for both
        // drawable arguments.
        ImageLoader4.loadImage(0, ivImg.getContext(), ivImg, item.getActivityCover(), R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
    }
}
