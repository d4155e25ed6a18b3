/*
 * Binds a picture item that tracks a donation drive. It shows the cover image, a description, a
 * progress bar and percentage, and a donate button whose state comes from per-item extra JSON kept
 * by the adapter. The state is picked in a fixed order: goal reached, not started yet, expired, or
 * active. Only the active state looks up the current user's donation record in the local database,
 * to choose between the donate and donated button. Most base binding hooks are overridden with
 * empty bodies, so only the article hook runs. A PAYLOAD_EXTRA_JSON_CHANGE payload redraws just
 * the donation part.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.UserInfoManager;

import com.google.gson.JsonElement;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsNRRPicHolder extends NewsViewHolder {
    public NewsNRRPicHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * This override and the other empty ones below turn off the base class's binding for those
     * parts; only bindArticle draws anything for this layout.
     */
    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        NewsArticleBean articleBean = bean.getArticleBean();
        // Loads the small cover image, using the 16:9 default image as the placeholder.
        holder.setImgView(R.id.iv_news_pic, articleBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        bindNrr(holder,bean,position);
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void setAudioPlayButtonState(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    private void bindNrr(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        bean.getArticleBean();
        int ic_drawable_love = R.drawable.ic_love_empty;
        int bg_love = R.drawable.bg_shape_love_fill;
        Group groupMask = holder.getView(R.id.group_mask);
        FrameLayout flNrrLove = holder.getView(R.id.fl_nrr_love);
        TextView tvNrrLove = holder.getView(R.id.tv_nrr_love);
        ImageView ivLabel = holder.getView(R.id.iv_collecting);
        // The adapter holds the extra JSON by item id. When it is absent, maxNum stays "1" and num
        // stays "0", so the card shows 0% progress.
        JsonElement extraJson = getAdapter().getExtraJson(bean.getId());
        String startTime = null;
        String endTime = null;
        String prospectus = null;
        String maxNum = "1";
        String num = "0";

        if (extraJson != null) {
            try {
                // optString gives an empty string for a missing startTime, endTime or prospectus,
                // and "1" or "0" for a missing maxNum or num. A malformed string is logged and
                // every default is kept.
                JSONObject jsonObject = new JSONObject(extraJson.toString());
                startTime = jsonObject.optString("startTime");
                endTime = jsonObject.optString("endTime");
                prospectus = jsonObject.optString("prospectus");
                maxNum = jsonObject.optString("maxNum","1");
                num = jsonObject.optString("num","0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TextView tvNewsContent = holder.getTextView(R.id.tv_news_content);
        tvNewsContent.setText(prospectus);
        // A missing or empty description hides the text view.
        tvNewsContent.setVisibility(TextUtils.isEmpty(prospectus) ? View.GONE : View.VISIBLE);
        // The count label shows the raw num string, even when it cannot be parsed below.
        holder.setText(R.id.tv_love_count, num);
        float max;
        try {
            // A maxNum that cannot be parsed, such as an empty string, falls back to 1, and a bad
            // num falls back to 0.
            max = Float.parseFloat(maxNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            max = 1;
        }
        float current;
        try {
            current = Float.parseFloat(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            current = 0;
        }
        // For example num 37 and maxNum 50 give 74, so the bar is set to 74 and the label reads
        // "74.00%". num 60 gives 120: the bar gets 120, which ProgressBar clamps to its maximum,
        // and the label is capped at "100%" with no decimals.
        float percent = current / max * 100;
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgress((int) percent);
        String format = "%.2f";
        if (percent >= 100) {
            format = "%.0f";
            percent = 100;
        }
        String progress = String.format(format, percent);
        holder.setText(R.id.tv_progress, progress + "%");
        long time = System.currentTimeMillis();
        long startTimeMillis = DateUtils3.toMillis(startTime);
        long endTimeMillis = DateUtils3.toMillis(endTime);
        // These defaults are the look of a closed drive: white text, 40% opacity, no label, the
        // empty-heart icon on the filled background. The three closed branches change only the
        // button text.
        int buttonTextColor = Color.WHITE;
        String buttonText = "已集齐";
        int labelVisibility = View.GONE;
        float alpha = 0.4f;
        // Reaching the goal is checked first, so a full drive shows the collected mask even before
        // its start or after its end. A start or end time of 0 is treated as not set and never
        // blocks the drive.
        if (current >= max) {
            groupMask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已集齐");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
        } else if (time < startTimeMillis && startTimeMillis != 0) {
            buttonText = "未开始";
            groupMask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心募集未开始");
            holder.setText(R.id.group_tv_mask_content, "期待您的参与");
        } else if (time > endTimeMillis && endTimeMillis != 0) {
            buttonText = "已到期";
            groupMask.setVisibility(View.VISIBLE);
            holder.setText(R.id.group_tv_mask_title, "爱心已到期");
            holder.setText(R.id.group_tv_mask_content, "感谢参与捐赠的每一个人");
        } else {
            labelVisibility = View.VISIBLE;
            alpha = 1f;
            groupMask.setVisibility(View.GONE);
            // Looks up this item's donation record for the current user. A missing record, or one
            // with an empty id, means the user has not donated yet.
            NRRPraiseData nrrPraiseData = AppDataBase.getInstance(holder.getContext()).getNrrPraiseDao().findByIdAndUserId(bean.getId(), UserInfoManager.getInstance().getUserId());
            if (nrrPraiseData == null || TextUtils.isEmpty(nrrPraiseData.getId())) {
                //未点赞
                bg_love = R.drawable.bg_shape_love;
                ic_drawable_love = R.drawable.ic_love_fill;
                buttonText = "捐赠爱心";
                buttonTextColor = ContextCompat.getColor(holder.getContext(), com.dravator.basic.dao.R.color.color_theme_red);
                // The click listener is attached only when a donation is still possible.
                setOnItemViewClickListener(tvNrrLove, position);
            } else {
                buttonText = "已捐赠";
            }
        }
        // Every view is set after the branches, so each bind fully overwrites what a recycled view
        // showed for an earlier item.
        flNrrLove.setAlpha(alpha);
        tvNrrLove.setText(buttonText);
        tvNrrLove.setTextColor(buttonTextColor);
        flNrrLove.setBackgroundResource(bg_love);
        tvNrrLove.setCompoundDrawablesWithIntrinsicBounds(ic_drawable_love, 0, 0, 0);
        ivLabel.setVisibility(labelVisibility);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    Integer payload = (Integer) o;
                    // An extra JSON change redraws only the donation views, not the cover image.
                    if (payload.intValue() == NewsListAdapter.PAYLOAD_EXTRA_JSON_CHANGE) {
                        bindNrr(holder,bean,position);
                    }
                }
            }
        }

    }
}
