/*
 * Builds PageInfoBean analytics records from pop-up, article, media and topic beans and forwards
 * them to UarTracker for show, exposure, event, duration, end and switch reports. Each builder
 * returns an empty bean rather than null when its source is null, and sets parentId to the shared
 * empty string. Most report methods that take a bean first normalize it, clearing parentId and
 * passing the title through NumberFormatUtils.formatTitle, so beans built elsewhere match.
 * syncUser copies the signed-in user's id to StatConfig and the user's details to UarTracker.
 */
package cn.eltetor;

import android.os.Handler;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

public class PageInfoHelper {
    public static PageInfoBean fromPopData(PopDataBean data) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (data != null) {
            pageInfoBean.setContentId(data.getContentId());
            pageInfoBean.setTitle(data.getTitle());
            pageInfoBean.setUrl(data.getOutUrl());
            // Only this builder reformats time, turning startTime into yyyy-MM-dd HH:mm:ss; the
            // other builders copy publishTime as given, and this one sets no channel fields.
            pageInfoBean.setPubTime(DateUtils3.formatTime(data.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
            pageInfoBean.setContentType(data.getContentType());
            pageInfoBean.setParentId(AppConstants.emptyString);
            // Cover stays unset when the pop-up has no advert bean.
            if (data.getAdvertBean() != null) {
                pageInfoBean.setCover(data.getAdvertBean().getCoverPath());
            }

        }
        return pageInfoBean;
    }

    public static PageInfoBean fromNewsArticle(String channelId, String channelName, NewsArticleBean mChild) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mChild != null) {
            // Explicit channel arguments win, and an empty or null one falls back to the bean's
            // own: channelId null with an article channel of "12" records "12".
            pageInfoBean.setChannelId(TextUtils.isEmpty(channelId) ? mChild.getChannelId() : channelId);
            pageInfoBean.setChannelName(TextUtils.isEmpty(channelName) ? mChild.getChannelName() : channelName);
            pageInfoBean.setContentId(mChild.getId());
            pageInfoBean.setTitle(mChild.getTitle());
            pageInfoBean.setUrl(mChild.getUrl());
            pageInfoBean.setPubTime(mChild.getPublishTime());
            pageInfoBean.setContentType(mChild.getContentType());
            pageInfoBean.setParentId(AppConstants.emptyString);
            pageInfoBean.setCover(mChild.getMCoverImg_s());
        }
        return pageInfoBean;
    }

    public static PageInfoBean fromMedia(String channelId, String channelName, MediaBean mediaBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setChannelId(TextUtils.isEmpty(channelId) ? mediaBean.getChannelId() : channelId);
            pageInfoBean.setChannelName(TextUtils.isEmpty(channelName) ? mediaBean.getChannelName() : channelName);
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            // Only the media builder sets mediaId.
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setParentId(AppConstants.emptyString);
            pageInfoBean.setCover(mediaBean.getCoverImg_s());
        }
        return pageInfoBean;
    }

    public static PageInfoBean fromTopic(String channelId, String channelName, NewsTopicBean mTopicBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mTopicBean != null) {
            pageInfoBean.setChannelId(TextUtils.isEmpty(channelId) ? mTopicBean.getChannelId() : channelId);
            // Unlike the other builders, channelName is copied as passed, with no fallback to the
            // topic's.
            pageInfoBean.setChannelName(channelName);
            pageInfoBean.setContentId(mTopicBean.getId());
            // 专题统一 6
            pageInfoBean.setContentType(6);
            pageInfoBean.setTitle(mTopicBean.getTitle());
            pageInfoBean.setUrl(mTopicBean.getUrl());
            pageInfoBean.setPubTime(mTopicBean.getPublishTime());
            pageInfoBean.setParentId(AppConstants.emptyString);
            pageInfoBean.setCover(mTopicBean.getMCoverImg_s());
        }
        return pageInfoBean;
    }

    /**
     * Changes the bean in place; a null bean is skipped here but still handed on to the tracker by
     * the callers.
     */
    public static void normalizeBean(PageInfoBean bean) {
        if (bean != null) {
            bean.setParentId(AppConstants.emptyString);
            final String title = bean.getTitle();
            bean.setTitle(NumberFormatUtils.formatTitle(title));
        }

    }

    public static void noOp(){

    }

    public static void reportShow(PageInfoBean bean) {
        normalizeBean(bean);
        UarTracker.trackShow(bean);
    }

    public static void reportEvent(boolean isNightMode, PageInfoBean bean) {
        normalizeBean(bean);
        UarTracker.trackEvent(isNightMode, bean);
    }

    public static void ignore(PageInfoBean bean) {

    }

    public static void reportExposure(PageInfoBean bean){
        normalizeBean(bean);
        UarTracker.trackExposure(bean);
    }

    public static void clearStats() {
        UarTracker.clear();
    }

    public static void resetStats() {
        UarTracker.reset();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; without one it throws. The posted task runs 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                noOp();
            }
        }, 500);
    }

    public static void reportDuration(PageInfoBean bean, double d, long start) {
        normalizeBean(bean);
        // Stay time in seconds from start, in epoch millis, to now; abs keeps it positive if start
        // lies ahead. Example: start 2,500 ms ago gives 2.5, while d is passed through unchanged.
        double timeStay = Math.abs(System.currentTimeMillis() - start) / 1000.0;
        UarTracker.trackDuration(bean, d, timeStay);
    }

    public static void reportEnd(PageInfoBean mPageInfo) {
        // Normalizes inline like normalizeBean, then drops the report when contentType is 0; a
        // null bean still reaches trackEnd.
        if (mPageInfo != null) {
            mPageInfo.setParentId(AppConstants.emptyString);
            final String title = mPageInfo.getTitle();
            mPageInfo.setTitle(NumberFormatUtils.formatTitle(title));
            // contentType 为 0 时不上报
            if (mPageInfo.getContentType() == 0) {
                return;
            }
        }
        UarTracker.trackEnd(mPageInfo);
    }

    public static void reportSwitch(PageInfoBean beanOld, PageInfoBean beanLast) {
        normalizeBean(beanOld);
        // Only the outgoing bean is normalized; beanLast is passed on as it is.
        UarTracker.trackSwitch(beanOld, beanLast);
    }

    public static void reportPage(String name) {
        UarTracker.trackPage(name, 0, null, null);
    }

    public static void reportAction(boolean nightMode, int cId, String cName) {
        UarTracker.trackAction(nightMode, cId, cName);
    }
    public static void reportSearch(String keyWords) {
        UarTracker.trackSearch(keyWords);
    }


    public static void syncUser() {
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserInfo();
        // With no signed-in user neither StatConfig nor the tracker is called.
        if (userInfo != null) {
            StatConfig.setUserId(userInfo.getId());
            UarTracker.setUser(userInfo.getId(), userInfo.getUsername(), userInfo.getPhone(), userInfo.getSex());
        }
    }
}
