/*
 * Binds one entry of a live comment list as a chat message, a gift notice or an activity card,
 * chosen by the entry's type. bindData first works out the display name. For the logged-in user's
 * own entries it may swap in the local name and avatar. It then shows one of three containers and
 * hides the other two. setGiftContentText builds the gift text as a SpannableString: it colors the
 * sender and the count and turns a star placeholder into an image of the gift icon. The views and
 * the name live in fields that each bind overwrites.
 */
package com.dravator.basic.core.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.UserInfoManager;
import cn.eltetor.UrlImageSpan;
import cn.eltetor.ImageLoader4;
import cn.eltetor.ActivityUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.LiveCommentListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveCommentListHolder extends
        BaseAdapterHolder<LiveCommentListAdapter, XYBaseViewHolder, LiveCommentBean> {

    /**
     * Looked up again on every bind, so these fields hold the views of the holder currently being
     * bound.
     */
    RelativeLayout rl_chat_view;
    RelativeLayout rl_gift_view;
    RelativeLayout rl_activity_view;

    /**
     * Set at the start of every bind and used for the name shown in the chat and activity
     * branches.
     */
    private String userName;

    ImageView ivLeft;
    ImageView ivRight;

    public LiveCommentListHolder(LiveCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LiveCommentBean data, int layoutPosition) {
        rl_chat_view = holder.findViewById(R.id.rl_chat_view);
        rl_gift_view = holder.findViewById(R.id.rl_gift_view);
        rl_activity_view = holder.findViewById(R.id.rl_activity_view);
        String userId = UserInfoManager.getInstance().getUserId();
        // Entries from the app's own site show userName. Entries from other sites prefer
        // newUserName and fall back to userName when it is empty.
        if (data.getSiteId().equals(AppThemeInstance.getInstance().getAppTheme().getSiteId())) {
            userName = data.getUserName();
        } else {
            if (TextUtils.isEmpty(data.getNewUserName()))
                userName = data.getUserName();
            else
                userName = data.getNewUserName();
        }
        // The entry counts as the logged-in user's own when its user id contains the local id with
        // the first three characters dropped, so a 10-character local id is matched by its last 7.
        // In that case status 3 lets the entry's dftName, if non-empty, and the local avatar
        // replace the shown name and head image.
        if (!TextUtils.isEmpty(userId) && data.getUserId().contains(userId.substring(3, userId.length()))) {
            if (UserInfoManager.getInstance().getUserInfo().getUsernameStatus() == 3 && !TextUtils.isEmpty(data.getDftName())) {
                userName = data.getDftName();
            }
            if (UserInfoManager.getInstance().getUserInfo().getHeadimgStatus() == 3) {
                // The avatar is written into the bean itself, so the chat branch below and any
                // later bind of this bean see the local image.
                data.setUserHead(UserInfoManager.getInstance().getUserInfo().getHeadimg());
            }
        }
        // Any type up to 2 is a chat message; 3 is a gift and 4 an activity.
        if (data.getType() <= 2) { // chat
            rl_chat_view.setVisibility(View.VISIBLE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.GONE);
            ivLeft = holder.getImageView(R.id.iv_logo_left);
            ivRight = holder.getImageView(R.id.iv_logo_right);
            holder.setText(R.id.tv_user_left, userName);
            // Both date views get the same time, formatted to minutes, whichever side the message
            // uses.
            holder.setText(R.id.tv_date_left, DateUtils3.convertStandardDate(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_date_right, DateUtils3.convertStandardDate(data.getCreatetime(), "yyyy-MM-dd HH:mm"));

            // Own messages go on the right. The left avatar is INVISIBLE rather than GONE, so it
            // keeps its space. An empty head URL shows the round placeholder instead of starting a
            // load.
            if (!TextUtils.isEmpty(userId) && data.getUserId().contains(userId.substring(3, userId.length()))) {
                ivLeft.setVisibility(View.INVISIBLE);
                ivRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {
                    ImageLoader4.loadImage(3, holder.getContext(), ivRight, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivRight.setImageResource(R.drawable.ic_circle_replace);
                }

                holder.setVisibility(R.id.ll_text_left, View.GONE);
                holder.setVisibility(R.id.ll_text_right, View.VISIBLE);
                holder.setText(R.id.tv_content_right, data.getContent());
            } else {
                // Other users' messages mirror the own-message layout on the left side.
                ivLeft.setVisibility(View.VISIBLE);
                ivRight.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(data.getUserHead())) {
                    ImageLoader4.loadImage(3, holder.getContext(), ivLeft, data.getUserHead(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
                } else {
                    ivLeft.setImageResource(R.drawable.ic_circle_replace);
                }

                holder.setVisibility(R.id.ll_text_left, View.VISIBLE);
                holder.setVisibility(R.id.ll_text_right, View.GONE);
                holder.setText(R.id.tv_content_left, data.getContent());
            }
        } else if (data.getType() == 3) { // gift
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.VISIBLE);
            rl_activity_view.setVisibility(View.GONE);
            holder.setText(R.id.tv_date_gift, DateUtils3.convertStandardDate(data.getCreatetime(), "yyyy-MM-dd HH:mm"));
            GiftRecordEntity giftRecord = data.getGiftRecord();
            //1:判断昵称长度 大于10截取+ 两点
            String regEx = "\u2605";
            // Names longer than 10 characters keep their first 9 plus two dots, so a 12-character
            // name becomes 11 characters.
            String resultName = giftRecord.getUsername();
            if (giftRecord.getUsername().length() > 10) {
                resultName = giftRecord.getUsername().substring(0, 9) + "..";
            }

            // The text reads name, gift name, a star placeholder and the count, so with count 3 it
            // ends in "★  x3". The present icon URL is passed as the fourth argument and becomes
            // the star's image.
            setGiftContentText(holder.getTextView(R.id.tv_content), resultName + " ", "送出" + giftRecord.getGiftName() + " " + regEx + "  " + "x" + giftRecord.getGiftCount(),
                    giftRecord.getPresentIcon(),layoutPosition);
        } else if (data.getType() == 4) { // activity
            rl_chat_view.setVisibility(View.GONE);
            rl_gift_view.setVisibility(View.GONE);
            rl_activity_view.setVisibility(View.VISIBLE);
            ActivityInfoBean activityInfo = data.getActivityInfo();
            // With no activity info the method stops after switching containers, so no text,
            // images or click listener are set.
            if (activityInfo == null) {
                return;
            }
            holder.setText(R.id.tv_user_activity, userName);
            ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_logo_activity), data.getActivityInfo().getHeadImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_cover_activity), activityInfo.getCoverImg(), R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_2_1);
            holder.setText(R.id.tv_title_activity, activityInfo.getTitle());
            holder.setText(R.id.tv_time_activity, DateUtils3.convertStandardDate(activityInfo.getCreatetime(), "yyyy-MM-dd HH:mm"));
            // The listener reads the activity URL at click time and uses an empty path if the info
            // is gone by then; the title and id come from the info captured at bind. contentType
            // must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            holder.getImageView(R.id.iv_cover_activity).setOnClickListener(v -> {
                String path = data.getActivityInfo() == null ? "" : data.getActivityInfo().getUrl();
                NewsArticleBean newsArticleBean = new NewsArticleBean();
                newsArticleBean.setTitle(activityInfo.getTitle());
                newsArticleBean.setUrl(path);
                NewsItemBean newsItemBean = new NewsItemBean(activityInfo.getId(), Integer.parseInt(activityInfo.getContentType()));
                newsItemBean.setArticleBean(newsArticleBean);
                RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
            });
        }
    }

    private void  setGiftContentText(TextView mText, String starName, String strShow, String giftName,int position) {
        mText.setTextColor(mText.getContext().getResources().getColor(R.color.color_tit_66_99));
        // starName already ends in a space, so the name and the rest are separated by three
        // spaces.
        String text = starName + "  " + strShow;
        SpannableString ss = new SpannableString(text);
        //1: 设置用户名字部分的颜色
        ForegroundColorSpan spanUser2 = new ForegroundColorSpan(
                ActivityUtils.getContext().getResources().getColor(
                        R.color.newsLiveName));
        // Colors the name, including its trailing space.
        ss.setSpan(spanUser2, 0, starName.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //x颜色
        ForegroundColorSpan spanGiftCount = new ForegroundColorSpan(
                ActivityUtils.getContext().getResources().getColor(
                        R.color.newsLiveName));

        // The count is the last part of the text, so lastIndexOf finds the x placed before it even
        // if the gift name has an x; "… x12" colors "x12".
        ss.setSpan(spanGiftCount, text.lastIndexOf("x"), text.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        Pattern p = Pattern.compile("\u2605");
        Matcher m = p.matcher(text);
        // Each star in the text is shown as an image span that loads the icon into mText.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span to that single character.
        while (m.find()) {
            ss.setSpan(new UrlImageSpan(giftName, mText), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mText.setText(ss);
    }
}
