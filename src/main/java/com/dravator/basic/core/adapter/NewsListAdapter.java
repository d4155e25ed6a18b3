/*
 * Picks a row view type for each news feed entry and renders it through a table of layouts and
 * holder classes that the constructor fills once, reading the theme list style and the build and
 * feature flags at that moment. getItemType looks at an entry's article flag, content type, list
 * pattern and attached beans to choose a type. getLayoutId turns a type with no registration into
 * a no-picture row and registers it on the spot. The adapter also keeps two shared caches keyed by
 * entry id, counters in propertiesMap and extra JSON in extraJsonMap, exposed through
 * getNewsProperties and getExtraJson. The update methods change these caches and then request a
 * payload rebind of the data rows.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.ResourceUtils;

import com.google.gson.JsonObject;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.CarouselCombinationStyleCardHolder;
import com.dravator.basic.core.holder.CarouselWindowStyleCardHolder;
import com.dravator.basic.core.holder.CityInfoPortHolder;
import com.dravator.basic.core.holder.CloudRctStyleHolder;
import com.dravator.basic.core.holder.HjTopicStyleHolder;
import com.dravator.basic.core.holder.JYVerticalTopicHolder;
import com.dravator.basic.core.holder.LeaderCardHolder;
import com.dravator.basic.core.holder.LeaderStyleCardHolder;
import com.dravator.basic.core.holder.MinshengExpressStyleHolder;
import com.dravator.basic.core.holder.MultiTvChannelStyleHolder;
import com.dravator.basic.core.holder.NewsAdvertPictureHolder;
import com.dravator.basic.core.holder.NewsAdvertVideoHolder;
import com.dravator.basic.core.holder.NewsBankWealthHolder;
import com.dravator.basic.core.holder.NewsBigPicBHTopicHolder;
import com.dravator.basic.core.holder.NewsBigPicHolder;
import com.dravator.basic.core.holder.NewsBigPicNewLiveHolder;
import com.dravator.basic.core.holder.NewsBigPicTVLiveHolder;
import com.dravator.basic.core.holder.NewsBigPicTVReviewHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoHorizontalHolder;
import com.dravator.basic.core.holder.NewsCarouselPhotoStandardHolder;
import com.dravator.basic.core.holder.NewsCityPostImageMultiHolder;
import com.dravator.basic.core.holder.NewsCityPostImageTextHolder;
import com.dravator.basic.core.holder.NewsCityPostTextOnlyHolder;
import com.dravator.basic.core.holder.NewsCityPostVideoHolder;
import com.dravator.basic.core.holder.NewsFlashHotHolder;
import com.dravator.basic.core.holder.NewsFlashInsertHolder;
import com.dravator.basic.core.holder.NewsFlashPicsHolder;
import com.dravator.basic.core.holder.NewsFlashSpecialFocusHolder;
import com.dravator.basic.core.holder.NewsFlashTodayHolder;
import com.dravator.basic.core.holder.NewsFourPicHolder;
import com.dravator.basic.core.holder.NewsHorVideoStyle2Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyle4Holder;
import com.dravator.basic.core.holder.NewsHorVideoStyleYWHolder;
import com.dravator.basic.core.holder.NewsHotPicRightHolder;
import com.dravator.basic.core.holder.NewsHotTalkPicRightHolder;
import com.dravator.basic.core.holder.NewsLifeCircleHolder;
import com.dravator.basic.core.holder.NewsMultiChannel1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_1Holder;
import com.dravator.basic.core.holder.NewsMultiChannel3_2Holder;
import com.dravator.basic.core.holder.NewsMultiChannel4Holder;
import com.dravator.basic.core.holder.NewsMultiChannelHolder;
import com.dravator.basic.core.holder.NewsNRRPicHolder;
import com.dravator.basic.core.holder.NewsNoPicHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashCKHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashDGHotHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashHolder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle2Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle3Holder;
import com.dravator.basic.core.holder.NewsRecommendFlashStyle4Holder;
import com.dravator.basic.core.holder.NewsRecommendHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsRecommendVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsShortVideoHolder;
import com.dravator.basic.core.holder.NewsSmallPicRightHolder;
import com.dravator.basic.core.holder.NewsStyleCardActivityHolder;
import com.dravator.basic.core.holder.NewsSubRecommendHolder;
import com.dravator.basic.core.holder.NewsSubscribeLiveHolder;
import com.dravator.basic.core.holder.NewsSubscribeQAHolder;
import com.dravator.basic.core.holder.NewsSubscribeTakeHandHolder;
import com.dravator.basic.core.holder.NewsThreePicHolder;
import com.dravator.basic.core.holder.NewsThreePicL1R2Holder;
import com.dravator.basic.core.holder.NewsTopicBannerHolder;
import com.dravator.basic.core.holder.NewsTopicBannerStyleCardHolder;
import com.dravator.basic.core.holder.NewsTwoPicHolder;
import com.dravator.basic.core.holder.NewsTwoVerticalPhotoHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.NewsVideoListHolder;
import com.dravator.basic.core.holder.NewsVideoPicRightHolder;
import com.dravator.basic.core.holder.ServiceItemBigPicHolder;
import com.dravator.basic.core.holder.ServiceNoPicHolder;
import com.dravator.basic.core.holder.ServicePictureHolder;
import com.dravator.basic.core.holder.ServiceStyleHolder;
import com.dravator.basic.core.holder.SubstationHolder;
import com.dravator.basic.core.holder.TopicFlashHolder;
import com.dravator.basic.core.holder.TopicNoPicHolder;
import com.dravator.basic.core.holder.TopicStyleHolder;
import com.dravator.basic.core.holder.TopicStyleHorizontal2Holder;
import com.dravator.basic.core.holder.TopicStyleJiaXiuHolder;
import com.dravator.basic.core.holder.TopicTimelineHolder;
import com.dravator.basic.core.holder.TopicWithPicRootHolder;
import com.dravator.basic.core.holder.TopicWithPicRootJiaXiuHolder;
import com.dravator.basic.core.holder.TopicWithPicRootOnlyImageHolder;
import com.dravator.basic.core.holder.VerticalVideoHolder;
import com.dravator.basic.core.holder.WeatherStyleCardHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.city.PostFileBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Each row is a NewsItemBean. The view type from getItemType selects both the inflated layout and
 * the holder class registered for it, so several types share one layout with different holders
 * (202, 203 and 204), and one holder can sit behind different layouts (226 and 227).
 */
public class NewsListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    /**
     * View type given to combination news among content type 4 articles with list pattern 10 or 8,
     * but only when Variant54 is on; without it those rows get HOR_VIDEO_TYPE.
     */
    public static final int HOR_VIDEO_STYLE4_TYPE = 10301;
    public static final int SHORT_VIDEO_TYPE = 105;
    public static final int HOT_TALK_TYPE = 1001;
    /**
     * Returned only under Variant30, for tallies that carry the first of the two hot markers
     * checked in getItemType.
     */
    public static final int HOT_NEWS_VIEW_TYPE = 1000;
    /**
     * Shared target for list patterns 10 and 8 in several content types; its layout and holder are
     * chosen in the constructor from Variant39 and the getYwHVideoStyle switch.
     */
    public static final int HOR_VIDEO_TYPE = 103;
    /**
     * Chosen for pattern 9 topics whose cover style is 1; cover style 2 gives
     * TOPIC_HORIZONTAL_TYPE.
     */
    public static final int TOPIC_VERTICAL_TYPE = 91;
    /**
     * Forced for content type 4 articles whenever listStyle is 101, whatever their list pattern.
     */
    public static final int VIDEO_LIST_TYPE = 101;
    public static final int TOPIC_HORIZONTAL_TYPE = 92;
    /**
     * Replaces TOPIC_HORIZONTAL_TYPE under Variant15, with its own holder but the same horizontal
     * layout.
     */
    public static final int HJ_TOPIC_HORIZONTAL_TYPE = 9201;

    /**
     * Read once from the app theme at construction and used as the tint color for the liked and
     * collected icons, so a theme change afterwards does not reach an adapter that already exists.
     */
    public final int themeColor;
    public boolean editable;
    public int position;
    /**
     * Only the value 101 changes routing here: it sends content type 4 articles to
     * VIDEO_LIST_TYPE.
     */
    public int listStyle;
    public boolean multiSelect;
    public boolean playingAudio;//当前是否有正在播放的音频窗口
    public boolean nested;
    public int pageFrom;
    /**
     * Source for the channel id, type, name, alias and long code getters below, which return an
     * empty string or -1 while it is null.
     */
    public ChannelBean channel;//频道
    /**
     * Same number as HOT_NEWS_VIEW_TYPE; getItemType returns that constant, not this field.
     */
    public static int HOT_NEWS_TYPE = 1000;//热搜读列表
    /**
     * Passed as the payload object of the rebind that updateProperties and updateProperty request.
     * It shares its number with HOT_TALK_TYPE, but RecyclerView keeps payloads and view types
     * apart, so the two do not collide.
     */
    public static int PAYLOAD_PROPERTIES_CHANGE = 1001;//属性变化
    /**
     * Payload for the rebind requested by updateExtraJson.
     */
    public static int PAYLOAD_EXTRA_JSON_CHANGE = 1004;//Extra json更新
    public static String AUDIO_PLAY_CHANGE_PAYLOAD = "PAYLOAD_AUDIO_PLAY_CHANGE";//音频播放状态变化
    /**
     * Keyed by each incoming bean's bean id; getNewsProperties looks entries up by item id, or by
     * content id for content type 6.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();//属性map
    /**
     * Per-entry JSON keyed by the caller's key; updateExtraJson merges into an existing entry
     * instead of replacing it.
     */
    public HashMap<String, JsonObject> extraJsonMap = new HashMap<>();
    public int textSize;

    public static int CONTENT_TYPE_1002 = 1002;
    public static int CONTENT_TYPE_1003 = 1003;
    /**
     * Same number as the content type that the final check in getItemType forces to the no-picture
     * type 4; that check compares against the literal.
     */
    public static int CONTENT_TYPE_1005 = 1005;
    public static int CONTENT_TYPE_1010 = 1010;
    public static int CONTENT_TYPE_1011 = 1011;
    public static int CONTENT_TYPE_1012 = 1012;

    public static final int CONTENT_TYPE_107 = 107;
    public static final int CONTENT_TYPE_108 = 108;
    public static final int CONTENT_TYPE_109 = 109;
    public static final int CONTENT_TYPE_110 = 110;
    public static final int CONTENT_TYPE_111 = 111;
    public static final int CONTENT_TYPE_111_ALT = 111;

    /**
     * All registrations happen here, so ChannelFlags, AppFeatureSwitches and the theme's list view
     * type are read only at construction. A switch that changes later does not alter which layout
     * or holder a type uses in this adapter.
     */
    public NewsListAdapter(Context context) {
        super(context);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        // These child view ids go to the base adapter's child-click registration, so taps on the
        // follow button, the group avatar, name and time, the city image and plate, and the topic
        // area are handled apart from the row tap.
        addChildClickViewIds(R.id.followBtn, R.id.groupAvatar, R.id.groupName, R.id.groupTime, R.id.cityImage, R.id.cityPlate, R.id.llTopic);
        // List view type 2 picks the right-hand photo layouts for types 1, 31, SHORT_VIDEO_TYPE
        // and 211. Any other value picks the left-hand versions, with the same holders.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            // Type 100 is registered only under list view type 2. Under other list styles, it
            // resolves through the no-picture fallback in getLayoutId.
            registerItemType(1, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(100, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);
            registerItemType(SHORT_VIDEO_TYPE, R.layout.news_item_short_video_right, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_right, NewsSmallPicRightHolder.class);//多图样式，仅展示一张图
            registerItemType(211, R.layout.service_item_photo_right, ServicePictureHolder.class);
        } else {
            registerItemType(1, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);
            registerItemType(SHORT_VIDEO_TYPE, R.layout.news_item_short_video_left, NewsShortVideoHolder.class);
            registerItemType(31, R.layout.news_item_one_photo_left, NewsSmallPicRightHolder.class);//多图样式，仅展示一张图

            registerItemType(211, R.layout.service_item_photo_left, ServicePictureHolder.class);
        }
        registerItemType(4, R.layout.news_item_no_pic, NewsNoPicHolder.class);
        registerItemType(5, R.layout.news_item_two_photo, NewsTwoPicHolder.class);
        registerItemType(3, R.layout.news_item_three_photo, NewsThreePicHolder.class);
        registerItemType(6, R.layout.news_item_four_photo, NewsFourPicHolder.class);
        registerItemType(301, R.layout.news_item_three_photo_left1_right2, NewsThreePicL1R2Holder.class);
        registerItemType(2, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(15, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(7, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(700, R.layout.news_item_one_photo_big_bh_topic, NewsBigPicBHTopicHolder.class);
        registerItemType(10, R.layout.news_item_one_photo_big, NewsBigPicHolder.class);
        registerItemType(505, R.layout.news_item_one_photo_big_xa_tv_live, NewsBigPicTVLiveHolder.class);
        registerItemType(506, R.layout.news_item_one_photo_big_xa_tv_review, NewsBigPicTVReviewHolder.class);
        registerItemType(503, R.layout.news_item_one_photo_big_new_live, NewsBigPicNewLiveHolder.class);
        registerItemType(501, R.layout.news_item_nuan_rong_rong, NewsNRRPicHolder.class);

        // Under Variant39 the YW style is used when the switch returns 2 and style 2 otherwise;
        // other builds use the plain video layout, which types 14 and 23 share.
        if (ChannelFlags.isVariant39()) {
            if (AppFeatureSwitches.getYwHVideoStyle() == 2) {
                registerItemType(HOR_VIDEO_TYPE, R.layout.news_item_hor_video_style_yw, NewsHorVideoStyleYWHolder.class);
            } else {
                registerItemType(HOR_VIDEO_TYPE, R.layout.news_item_hor_video_style_2, NewsHorVideoStyle2Holder.class);
            }
        } else {
            registerItemType(HOR_VIDEO_TYPE, R.layout.news_item_video, NewsVideoHolder.class);
        }

        // Registered in every build, though getItemType produces 10301 only under Variant54.
        registerItemType(HOR_VIDEO_STYLE4_TYPE, R.layout.news_item_hor_video_style_4, NewsHorVideoStyle4Holder.class);

        registerItemType(23, R.layout.news_item_video, NewsVideoHolder.class);//视频+文字
        registerItemType(8, R.layout.item_vertical_video, VerticalVideoHolder.class);//竖屏视频+文字
        registerItemType(13, R.layout.news_item_one_photo_right, NewsVideoPicRightHolder.class);//图标+视频
        registerItemType(14, R.layout.news_item_video, NewsVideoHolder.class);//观点+视频/图集
        registerItemType(504, R.layout.item_subscribe_take_hand, NewsSubscribeTakeHandHolder.class);
        registerItemType(17, R.layout.item_subscribe_live_video, NewsSubscribeLiveHolder.class);
        registerItemType(42, R.layout.item_subscribe_qa, NewsSubscribeQAHolder.class);
        // The fast flash style sets the layout and holder behind the generic flash type 201.
        // Styles 2 to 4 share NewsRecommendFlashStyle4Holder across three layouts, styles 5 and 6
        // share NewsFlashTodayHolder, and any unlisted value falls to the default flash layout.
        switch (AppFeatureSwitches.getFastFlashStyle()) {
            case 1:
                registerItemType(201, R.layout.news_item_flash_ck, NewsRecommendFlashCKHolder.class);
                break;
            case 2:
                registerItemType(201, R.layout.news_item_flash_style4, NewsRecommendFlashStyle4Holder.class);
                break;
            case 3:
                registerItemType(201, R.layout.news_item_flash_style_eeds, NewsRecommendFlashStyle4Holder.class);
                break;
            case 4:
                registerItemType(201, R.layout.layout_today_news, NewsRecommendFlashStyle4Holder.class);
                break;
            case 5:
                registerItemType(201, R.layout.layout_today_news, NewsFlashTodayHolder.class);
                break;
            case 6:
                registerItemType(201, R.layout.layout_flash_news_jy, NewsFlashTodayHolder.class);
                break;
            default:
                registerItemType(201, R.layout.news_item_flash, NewsRecommendFlashHolder.class);
                break;
        }
        // The 201xx types are the specific flash cards that getItemType picks from a style card's
        // channel code or news type before it falls back to 201.
        registerItemType(20101, R.layout.news_item_flash_style1, NewsFlashHotHolder.class);//热搜
        registerItemType(20102, R.layout.news_item_flash_style2, NewsRecommendFlashStyle2Holder.class);
        registerItemType(20103, R.layout.news_item_flash_style3, NewsRecommendFlashStyle3Holder.class);//热榜
        registerItemType(20106, R.layout.news_item_flash_dg_hot, NewsRecommendFlashDGHotHolder.class);
        registerItemType(20107, R.layout.news_item_flash_pics, NewsFlashPicsHolder.class);
        registerItemType(20108, R.layout.news_item_flash_insert_news, NewsFlashInsertHolder.class);
        registerItemType(20109, R.layout.news_item_flash_special_focus_pzh, NewsFlashSpecialFocusHolder.class);
        registerItemType(20104, R.layout.service_item_style_card_fz, SubstationHolder.class);
        registerItemType(202, R.layout.news_item_recommend_video, NewsRecommendHorizontalVideoHolder.class);//横版视频
        registerItemType(203, R.layout.news_item_recommend_video, NewsRecommendVerticalVideoHolder.class);//竖版视频
        registerItemType(204, R.layout.news_item_recommend_video, NewsSubRecommendHolder.class);
        registerItemType(20105, R.layout.topic_item_new_style, TopicFlashHolder.class);
        registerItemType(2051, R.layout.topic_item_new_style, TopicNoPicHolder.class);
        // TopicWithPicRootHolder is used only when both flags are off; if either flag is on, the
        // JiaXiu holder is used with the same layout.
        registerItemType(2052, R.layout.topic_item_new_style, !ChannelFlags.isRootTopicPicEnabled() && !ChannelFlags.isVariant08() ? TopicWithPicRootHolder.class : TopicWithPicRootJiaXiuHolder.class);//二级-主专题
        registerItemType(2054, R.layout.topic_item_new_style, TopicWithPicRootOnlyImageHolder.class);//二级-主专题
        registerItemType(2053, R.layout.news_item_topic_banner_style_card, NewsTopicBannerStyleCardHolder.class);
        registerItemType(206, R.layout.service_item_style_card_one, ServiceStyleHolder.class);
        registerItemType(207, R.layout.service_item_style_card_one, MinshengExpressStyleHolder.class);
        registerItemType(208, R.layout.service_item_style_card_one, CloudRctStyleHolder.class);
        registerItemType(209, R.layout.news_item_flash_style4, CityInfoPortHolder.class);

        registerItemType(213, R.layout.news_item_photo_carousel_standard, NewsCarouselPhotoStandardHolder.class);
        registerItemType(214, R.layout.news_item_photo_carousel_horizontal, NewsCarouselPhotoHorizontalHolder.class);
        registerItemType(215, R.layout.news_item_photo_two_vertical, NewsTwoVerticalPhotoHolder.class);
        registerItemType(216, R.layout.news_item_multi_channel, NewsMultiChannelHolder.class);
        registerItemType(217, R.layout.news_item_multi_channel_v2, NewsMultiChannel1Holder.class);
        registerItemType(218, R.layout.news_item_multi_channel_v2, NewsMultiChannel2Holder.class);
        registerItemType(219, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_1Holder.class);
        registerItemType(220, R.layout.news_item_multi_channel_v2, NewsMultiChannel3_2Holder.class);
        registerItemType(221, R.layout.news_item_multi_channel_v4, NewsMultiChannel4Holder.class);

        registerItemType(223, R.layout.news_item_style_card_activity, NewsStyleCardActivityHolder.class);
        registerItemType(222, R.layout.news_item_life_circle, NewsLifeCircleHolder.class);
        registerItemType(224, R.layout.layout_leader_stylecard, LeaderStyleCardHolder.class);
        registerItemType(225, R.layout.layout_carousel_window_stylecard, CarouselWindowStyleCardHolder.class);
        registerItemType(226, R.layout.layout_carousel_combination_1_1, CarouselCombinationStyleCardHolder.class);
        registerItemType(227, R.layout.layout_carousel_combination_4_3, CarouselCombinationStyleCardHolder.class);
        registerItemType(229, R.layout.news_item_weather_news_style, WeatherStyleCardHolder.class);
        registerItemType(230, R.layout.news_item_broadcast_style, MultiTvChannelStyleHolder.class);
        // Both hot types are registered in every build, but getItemType returns them only under
        // Variant30.
        registerItemType(HOT_NEWS_VIEW_TYPE, R.layout.news_item_hot, NewsHotPicRightHolder.class);
        registerItemType(HOT_TALK_TYPE, R.layout.news_item_hot_talk, NewsHotTalkPicRightHolder.class);
        // Vertical topics get the JY layout and holder under Variant30. Otherwise they get the
        // standard vertical layout, with the JiaXiu holder under Variant24.
        if (ChannelFlags.isVariant30()) {
            registerItemType(TOPIC_VERTICAL_TYPE, R.layout.news_item_topic_style_vertical_jy, JYVerticalTopicHolder.class);
        } else {
            registerItemType(TOPIC_VERTICAL_TYPE, R.layout.news_item_topic_style_vertical,
                    ChannelFlags.isVariant24() ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        }
        // When the first-news-picture switch is on, horizontal topics use the second horizontal
        // layout and holder, and the horizontal style value is not consulted.
        if (AppFeatureSwitches.isFetchUseFirstNewsPicAsBg()) {
            registerItemType(TOPIC_HORIZONTAL_TYPE, R.layout.news_item_topic_style_horizontal2, TopicStyleHorizontal2Holder.class);
        } else {
            registerItemType(TOPIC_HORIZONTAL_TYPE, R.layout.news_item_topic_style_horizontal,
                    AppFeatureSwitches.getHorizontalTopicStyle() == 3 ? TopicStyleJiaXiuHolder.class : TopicStyleHolder.class);
        }
        registerItemType(HJ_TOPIC_HORIZONTAL_TYPE, R.layout.news_item_topic_style_horizontal, HjTopicStyleHolder.class);
        // Timeline topics keep one holder but swap to the YW layout under Variant39.
        registerItemType(12, ChannelFlags.isVariant39() ? R.layout.news_item_topic_style_timeline_yw : R.layout.news_item_topic_style_timeline, TopicTimelineHolder.class);
        registerItemType(16, R.layout.news_item_topic_banner, NewsTopicBannerHolder.class);
        registerItemType(VIDEO_LIST_TYPE, R.layout.news_item_video_list, NewsVideoListHolder.class);
        // Types 30, 31 and 32 are what getItemType derives from a UarDataBean's list pattern 4, 1
        // and 3. Type 31 is registered in the theme branch above.
        registerItemType(30, R.layout.news_item_no_pic, NewsNoPicHolder.class);//图标聚合内文
        registerItemType(32, R.layout.news_item_three_photo, NewsThreePicHolder.class);//图标聚合内文
        registerItemType(210, R.layout.service_item_no_pic, ServiceNoPicHolder.class);//政务
        registerItemType(212, R.layout.service_item_photo_big, ServiceItemBigPicHolder.class);//政务
        registerItemType(550, R.layout.service_item_mini_program_origin, ServiceNoPicHolder.class);//政务
        registerItemType(6000, R.layout.layout_type_leader_detail_card, LeaderCardHolder.class);//领导详情卡片
        registerItemType(40001, R.layout.layout_advert_picture, NewsAdvertPictureHolder.class);//图片广告
        registerItemType(40002, R.layout.layout_advert_video, NewsAdvertVideoHolder.class);//视频广告
        // Types 600 to 603 come from a city post's files: no files, a single file of type 1,
        // several files, or a single file of any other type.
        registerItemType(600, R.layout.news_item_city_post_list_text, NewsCityPostTextOnlyHolder.class);//同城-发贴-只有文字
        registerItemType(601, R.layout.news_item_city_post_list_image_one, NewsCityPostImageTextHolder.class);//同城-发贴-文字+一张图片
        registerItemType(602, R.layout.news_item_city_post_list_image_multi, NewsCityPostImageMultiHolder.class);//同城-发贴-文字+多张图片
        registerItemType(603, R.layout.news_item_city_post_list_video, NewsCityPostVideoHolder.class);//同城-发贴-文字+视频
        registerItemType(36070001, R.layout.news_item_gz_bank_wealth, NewsBankWealthHolder.class);
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setPlayingAudio(boolean playingAudio) {
        this.playingAudio = playingAudio;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Returns the live map, so edits made through it change later lookups without any rebind.
     */
    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    /**
     * Replaces the whole map without notifying; rows show the new counters only when something
     * else rebinds them.
     */
    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    /**
     * Live map; entries added here bypass the merge rules of updateExtraJson and trigger no
     * rebind.
     */
    public HashMap<String, JsonObject> getExtraJsonMap() {
        return extraJsonMap;
    }

    public int getListStyle() {
        return listStyle;
    }

    /**
     * Requests no rebind, so rows already bound keep the type chosen under the old style until the
     * data is refreshed.
     */
    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    /** Whether this list sits inside a row of another news list. */
    public void setNested(boolean nested) {
        this.nested = nested;
    }

    public boolean isNested() {
        return nested;
    }

    /** The page the list belongs to; a nested list takes its outer list's. */
    public int getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    /**
     * Merges a batch so that this method never lowers a stored count. For a key that already holds
     * a bean, each of the read, visit, praise, comment and share counts keeps the larger of the
     * stored and incoming values, and the stored object is changed in place. A missing key, or one
     * mapped to null, takes the incoming bean itself.
     */
    public void updateProperties(NewsPropertiesResult propertiesResult) {
        // A null result, or a missing or empty list, returns before any rebind is requested.
        if (propertiesResult == null) {
            return;
        }
        List<NewsPropertiesBean> valueList = propertiesResult.getList();
        if (valueList == null || valueList.isEmpty()) {
            return;
        }

        //批量更新属性map
        for (NewsPropertiesBean value : valueList) {
            // The bean id is the merge key. Two beans with the same id in one batch merge into
            // each other: the first is stored, and the second can only raise its counts.
            String key = value.getBeanId();
            if (propertiesMap.containsKey(key)) {
                NewsPropertiesBean oldValue = propertiesMap.get(key);
                if (oldValue != null) {
                    // Example: a stored read count of 120 with an incoming 95 stays 120; an
                    // incoming 130 makes it 130.
                    if (oldValue.getReadCount() < value.getReadCount()) {
                        oldValue.setReadCount(value.getReadCount());
                    }
                    if (oldValue.getVisitCount() < value.getVisitCount()) {
                        oldValue.setVisitCount(value.getVisitCount());
                    }
                    if (oldValue.getPraiseCount() < value.getPraiseCount()) {
                        oldValue.setPraiseCount(value.getPraiseCount());
                    }
                    if (oldValue.getCommentCount() < value.getCommentCount()) {
                        oldValue.setCommentCount(value.getCommentCount());
                    }
                    if (oldValue.getShareCount() < value.getShareCount()) {
                        oldValue.setShareCount(value.getShareCount());
                    }
                } else {
                    propertiesMap.put(key, value);
                }
            } else {
                propertiesMap.put(key, value);
            }
        }
        // One rebind for the whole batch, starting after the header rows and spanning the
        // adapter's item count; the payload reaches each rebound holder's bind call.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), PAYLOAD_PROPERTIES_CHANGE);
    }

    /**
     * Unlike updateProperties, the incoming bean replaces any stored one outright, so its counts
     * win even when they are smaller than the ones shown.
     */
    public void updateProperty(@NonNull NewsPropertiesBean propertiesBean) {
        String key = propertiesBean.getBeanId();
        propertiesMap.put(key, propertiesBean);
        // With no data rows the map still changes, but no rebind is requested.
        if (getData().size() > 0) {
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), PAYLOAD_PROPERTIES_CHANGE);
        }
    }

    /**
     * An existing non-null entry is merged in place: each incoming key adds or overwrites a string
     * property, so numbers are stored as strings. A new key stores the caller's object itself, so
     * later merges modify that same object. A key mapped to null is left as it is.
     */
    public void updateExtraJson(String key, JsonObject jsonObject) {
        if (extraJsonMap != null) {
            if (extraJsonMap.containsKey(key)) {
                JsonObject oldValue = extraJsonMap.get(key);
                if (oldValue != null) {
                    // Each value is read with getAsString, so the values must be ones Gson can
                    // read that way, such as primitives; nested objects cannot be merged through
                    // here.
                    Set<String> keys = jsonObject.keySet();
                    for (String k : keys) {
                        oldValue.addProperty(k, jsonObject.get(k).getAsString());
                    }
                }
            } else {
                extraJsonMap.put(key, jsonObject);
            }
            // Placed outside the branches, so the rebind fires even when the key held null and
            // nothing was stored.
            notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), PAYLOAD_EXTRA_JSON_CHANGE);
        }
    }

    /**
     * Null when nothing is stored under the id.
     */
    @Nullable
    public JsonObject getExtraJson(String id) {
        if (extraJsonMap == null) {
            return null;
        }
        return extraJsonMap.get(id);
    }

    /**
     * An unregistered view type can come from a raw list pattern returned by getItemType. It
     * is rendered as a plain no-picture row instead of failing. After the first call, the type is
     * registered, so later lookups take the normal path.
     */
    @Override
    public int getLayoutId(int viewType) {
        // The base lookup yields 0 when no layout is registered for the type.
        int layoutId = super.getLayoutId(viewType);

        //需要在注册一次再生成原始的holder，这样可以让getItemLayoutId和创建holder结果一致
        if (layoutId == 0) {
            registerItemType(viewType, R.layout.news_item_no_pic, NewsNoPicHolder.class);//默认无图
        }
        // The local value is still 0 at this point, so this call returns the no-picture layout
        // directly, and the next call for the type finds the new registration.
        return layoutId == 0 ? R.layout.news_item_no_pic : layoutId;
    }

    /**
     * The item's own id string identifies each row to the base adapter.
     */
    @Override
    public String getItemId(NewsItemBean item) {
        return item.getId();
    }

    /**
     * Empty string while no channel is set.
     */
    public String getChannelId() {
        if (channel != null) {
            return channel.getId();
        }
        return "";
    }

    /**
     * -1 stands in the place of a channel type while no channel is set.
     */
    public int getChannelType() {
        if (channel != null) {
            return channel.getChannelType();
        }
        return -1;
    }

    /**
     * Returned untinted, unlike the collected and liked icons below.
     */
    public Drawable getCollectIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_collect);
    }

    public Drawable getNoLikeIcon() {
        Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.icon_no_like_60);
        return drawable;
    }

    public Drawable getLikeIcon() {
        Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.icon_like_60);
        // SRC_ATOP paints the theme color over the icon's opaque pixels and keeps its shape.
        // Variant30 builds keep the drawable's own colors, and a missing drawable is returned as
        // null without tinting.
        if (drawable != null && !ChannelFlags.isVariant30()) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public Drawable getCollectedIcon() {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_collected);
        // Same tint rule as the liked icon: the theme color except under Variant30.
        if (drawable != null && !ChannelFlags.isVariant30()) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    /**
     * The type is usually the item's list pattern, remapped for certain content types, or a fixed
     * type derived from attached beans; anything left unmatched ends at 4, the no-picture row.
     * Several branches return early and skip the final check, so their values reach the adapter
     * unchanged.
     */
    @Override
    public int getItemType(NewsItemBean item) {
        // 4 is the no-picture type; a null item returns it at once.
        int defaultType = 4;
        if (item == null) {
            return defaultType;
        }
        // Runs before any content type routing, so a qualifying item gets a hot row whatever its
        // content type. 259200000 ms is 3 × 24 × 3,600 × 1,000, three days. An item published 50
        // hours earlier is 180,000,000 ms old and qualifies; one published 80 hours earlier is
        // 288,000,000 ms old and does not.
        if (ChannelFlags.isVariant30()) {
            String tally = item.getTally();
            //"今日全网热点", "热议"，发布三天内
            if (!TextUtils.isEmpty(tally) && (tally.contains("今日全网热点") || tally.contains("热议"))
                    && System.currentTimeMillis() - DateUtils3.toMillis(item.getPublishTime()) <= 259200000L) {
                // When a tally holds both markers, this check comes first and the row becomes
                // HOT_NEWS_VIEW_TYPE.
                if (tally.contains("今日全网热点")) {
                    return HOT_NEWS_VIEW_TYPE;
                } else if (tally.contains("热议")) {
                    return HOT_TALK_TYPE;
                }
            }
        }
        int type = 0;
        // The article check comes before every content type comparison, so for articles the
        // content type matters only inside this branch.
        if (item.isArticle()) {
            //暖融融
            if (item.isNRR()) {
                // NRR articles return 501 at once, without looking at the list pattern.
                return 501;
            }
            if (item.getContentType() == 4) {
                if (listStyle == 101) {
                    type = 101;
                } else {
                    int pattern = item.getMListpattern();
                    // Example: pattern 8 on a combination news item under Variant54 gives 10301,
                    // and without Variant54 it gives 103; pattern 2 passes through as 2.
                    if (pattern == 10 || pattern == 8) {
                        if (item.isCombinationNews() && ChannelFlags.isVariant54()) {
                            pattern = 10301;
                        } else {
                            pattern = 103;
                        }
                        type = pattern;
                    } else {
                        type = pattern;
                    }
                }
            } else {
                // The three-picture pattern 3 for content type 2 becomes 301, the layout with one
                // picture left and two right, except under Variant15, which keeps 3.
                if (item.getContentType() == 2 && item.getMListpattern() == 3) {
                    if (ChannelFlags.isVariant15()) {
                        type = item.getMListpattern();
                    } else {
                        type = 301;
                    }
                } else {
                    type = item.getMListpattern();
                }
            }

        } else if (item.getContentType() == 6) {
            // For pattern 9 the topic's cover style decides the type. Any other cover style keeps
            // 9, which is not registered in the constructor and so goes through getLayoutId's
            // no-picture fallback.
            if (item.getMListpattern() == 9) {
                NewsTopicBean topicBean = item.getTopicBean();
                if (topicBean.getCoverStyle() == 1) {
                    type = TOPIC_VERTICAL_TYPE;
                } else if (topicBean.getCoverStyle() == 2) {
                    type = TOPIC_HORIZONTAL_TYPE;
                    // Variant15 moves horizontal topics to HJ_TOPIC_HORIZONTAL_TYPE.
                    if (ChannelFlags.isVariant15()) {
                        type = HJ_TOPIC_HORIZONTAL_TYPE;
                    }
                } else {
                    type = item.getMListpattern();
                }
            } else {
                // Other topic patterns return directly and skip the final check for zero,
                // negatives and content type 1005. Under Variant55 pattern 7 becomes 700, the
                // NewsBigPicBHTopicHolder row.
                int pattern = item.getMListpattern();
                if (ChannelFlags.isVariant55() && pattern == 7) {
                    pattern = 700;
                }
                return pattern;
            }
        } else if (item.getContentType() == 7 || item.isActivity()) {
            type = item.getMListpattern();
        } else if (item.getContentType() == 11) {
            type = item.getMListpattern();
        } else if (item.getContentType() == 14) {
            // Content type 14 maps patterns 10 and 8 to 103 in every build, without the Variant54
            // combination case used for articles.
            int pattern = item.getMListpattern();
            if (pattern == 10 || pattern == 8) {
                type = 103;
            } else {
                type = pattern;
            }
        } else if (item.getContentType() == 15) {
            type = item.getMListpattern();
        } else if (item.getContentType() == 13 || item.getContentType() == 18) {
            // For content types 13 and 18, pattern 8 becomes the take-hand row 504 instead of the
            // vertical video 8, and pattern 10 becomes 103.
            if (item.getMListpattern() == 8) {
                type = 504;
            } else if (item.getMListpattern() == 10) {
                type = 103;
            } else {
                type = item.getMListpattern();
            }
        } else if (item.getContentType() == 17) {
            type = 17;
        } else if (item.getContentType() == 20 && item.getStyleCardBean() != null) {
            // Style cards return their type directly. If the card type has no branch below, or is
            // card type 10 with a show type other than 5 or 6, type stays 0 and the final check
            // turns it into 4.
            StyleCardBean styleCardBean = item.getStyleCardBean();
            int styleType = styleCardBean.getCardType();
            int showType = styleCardBean.getShowType();
            int newsType = styleCardBean.getNewsType();
            String channelCode = styleCardBean.getChannelCode();
            if (styleType == 1) {
                // For card type 1 the exact channel codes and the prefixes are tested in this
                // order before the news type, so a matching code wins over news type 2: a code
                // starting with "dzbl" yields 20107 even when the news type is 2. Among the dzbl
                // codes, only "dzbl_7_1_stylecard_flash_tbgz" gets 20109.
                if (TextUtils.equals(channelCode, "dravator_topic_ztq")) {
                    return 20105;
                }
                if (channelCode.startsWith("quanmeifenzhan")) {//首页分站
                    return 20104;
                }

                if (TextUtils.equals(channelCode, "guiyangjiaxiu24h") || TextUtils.equals(channelCode, "zhangjiajie24h")) {
                    return 20102;
                }
                if (TextUtils.equals(channelCode, "guiyangjiaxiurebang") || TextUtils.equals(channelCode, "zhangjiajierebang")) {
                    return 20103;
                }

                if (TextUtils.equals(channelCode, "dgrwb_tw")) {
                    return 20106;
                }

                if (channelCode.startsWith("dzbl")) {
                    if (TextUtils.equals(channelCode, "dzbl_7_1_stylecard_flash_tbgz")) {
                        return 20109;
                    } else {
                        return 20107;
                    }
                }

                if (channelCode.startsWith("channelinsert")) {
                    return 20108;
                }

                // The hot search card is chosen only when no channel code above matched.
                if (newsType == 2) {//热搜
                    return 20101;
                }

                // Generic flash row; its layout and holder follow the fast flash style read at
                // construction.
                return 201;
            } else if (styleType == 2) {
                return 202;
            } else if (styleType == 3) {
                return 203;
            } else if (styleType == 4) {
                return 204;
            } else if (styleType == 5) {
                // Show type 7 gives the banner 2053. Show type 2 gives 2054 when the title passes
                // isTopicStyleTitle and 2052 otherwise. Any other show type gives 2051.
                if (7 == showType) {
                    return 2053;
                } if (2 == showType) {
                    if (AppFeatureSwitches.isTopicStyleTitle(item.getTitle())) {
                        return 2054;
                    }
                    return 2052;
                }
                return 2051;
            } else if (styleType == 6) {
                return 206;
            } else if (styleType == 7) {
                return 207;
            } else if (styleType == 8) {
                return 208;
            } else if (styleType == 9) {
                return 209;
            } else if (styleType == 10) {
                if (showType == 5) {
                    return 213;
                } else if (showType == 6) {
                    return 214;
                }
            } else if (styleType == 11) {
                return 215;
            } else if (styleType == 12) {
                // While the version check fails, every multi-channel card uses 216. Once it
                // passes, news type 2 gives 218; news type 3 gives 221 for typography styles 3 or
                // 4, 220 for 2 and 219 for the rest; any other news type gives 217. Example: news
                // type 3 with style 4 gives 221.
                if (AppFeatureSwitches.isVersionCheckPassed()) {
                    newsType = styleCardBean.getNewsType();
                    int style = styleCardBean.getTypographyStyles();
                    if (newsType == 2) {
                        return 218;
                    } else if (newsType == 3) {
                        if (style == 3 || style == 4) {
                            return 221;
                        } else if (style == 2) {
                            return 220;
                        } else {
                            return 219;
                        }
                    } else {
                        return 217;
                    }
                } else {
                    return 216;
                }
            }
            else if (styleType == 13) {
                return 222;
            } else if(styleType == 16){
                return 223;
            } else if(styleType == 17){
                return 224;
            }else if(styleType == 18){
                return 225;
            }else if(styleType == 19){
                // Combination type 2 selects 227, the 4_3 layout; every other value selects 226,
                // the 1_1 layout, with the same holder.
                int combinationType=styleCardBean.getCombinationType();
                if(combinationType==2){
                    return 227;
                }
                return 226;
            } else if (styleType == 22) {
                return 229;
            } else if (styleType == 30) {
                // Rows of card type 30 are also excluded from exposure handling in onItemExposed.
                return 230;
            }
        } else if (item.getContentType() == 21 || item.getContentType() == 55) {
            // Content types 21 and 55 share the picture patterns: pattern 1 gives 211 and pattern
            // 10 gives 212. Otherwise content type 55 gives 550 and content type 21 gives 210.
            if (1 == item.getMListpattern()) {
                type = 211;
            } else if (10 == item.getMListpattern()) {
                type = 212;
            } else if (item.getContentType() == 55) {
                type = 550;
            } else {
                type = 210;
            }
        } else if (item.getContentType() == 30) {
            // The UarDataBean's own list pattern decides: 4 gives 30, 1 gives 31 and 3 gives 32,
            // while a missing bean or any other pattern gives 4. defaultType is set alongside, but
            // only type is returned.
            UarDataBean uarBean = item.getUarDataBean();
            if (uarBean == null) {
                defaultType = 4;
                type = defaultType;
            } else {
                if (uarBean.getmListpattern() == 4) {
                    defaultType = 30;
                    type = defaultType;
                } else if (uarBean.getmListpattern() == 1) {
                    defaultType = 31;
                    type = defaultType;
                } else if (uarBean.getmListpattern() == 3) {
                    defaultType = 32;
                    type = defaultType;
                } else {
                    defaultType = 4;
                    type = defaultType;
                }
            }
        } else if (item.getContentType() == 22 || item.getContentType() == 23 || item.getContentType() == 26 || item.getContentType() == 27) {
            type = item.getMListpattern();
        } else if (item.getContentType() == 24) {
            // Live patterns 505 and 506 keep their own rows; every other pattern uses the
            // big-picture type 10.
            int pattern = item.getMListpattern();
            if (pattern == 505) {
                type = 505;
            } else if (item.getMListpattern() == 506) {
                type = 506;
            } else {
                type = 10;
            }
        } else if (item.getContentType() == 25) {
            // Content type 25 always uses the small-picture row 1.
            type = 1;
        } else if (item.isSubscribeQA()) {
            // Reached only when the content type matched none of the comparisons above.
            type = 42;
        } else if (item.getContentType() == 999) {
            // The picture count picks the type: none or a missing list gives 4, one gives 1, two
            // give 5, three give 3, and four or more fall back to 4.
            NewsRecommBean newsRecommBean = item.getNewsRecommBean();
            if (newsRecommBean.getPicList() == null || newsRecommBean.getPicList().isEmpty()) {
                defaultType = 4;
                type = defaultType;
            } else {
                if (newsRecommBean.getPicList().size() == 1) {
                    defaultType = 1;
                    type = defaultType;
                } else if (newsRecommBean.getPicList().size() == 2) {
                    defaultType = 5;
                    type = defaultType;
                } else if (newsRecommBean.getPicList().size() == 3) {
                    defaultType = 3;
                    type = defaultType;
                } else {
                    defaultType = 4;
                    type = defaultType;
                }
            }
        } else if (item.getContentType() == 40000) {
            AdvertBean advertBean = item.getAdvertBean();
            if (advertBean != null) {
                // A video advert gives 40002 and any other advert 40001; without an advert bean
                // the row is 4.
                if (advertBean.isVideo()) {
                    type = 40002;
                } else {
                    type = 40001;
                }
            } else {
                defaultType = 4;
                type = defaultType;
            }
        } else if (item.getContentType() == 53) {
            // Variant54 uses 503 whatever the live bean holds. Other builds take the live bean's
            // own list pattern, which still passes through the final check.
            if (ChannelFlags.isVariant54()) {
                type = 503;
            } else {
                LiveNewBean newLiveBean = item.getNewLiveBean();
                if (newLiveBean != null) {
                    type = newLiveBean.getmListpattern();
                } else {
                    defaultType = 4;
                    type = defaultType;
                }
            }
        } else if (item.getContentType() == 6000) {
            type = 6000;
        } else if (item.getContentType() == 51 || item.getContentType() == 52) {
            CityPostBean cityPostBean = item.getCityPostBean();
            if (cityPostBean != null) {
                List<PostFileBean> files = cityPostBean.getFiles();
                // A post with no files, or a null file list, is the text-only row 600.
                if (files == null || files.isEmpty()) {
                    type = 600;
                } else {
                    if (files.size() == 1) {
                        PostFileBean fileBean = files.get(0);
                        // With exactly one file, file type 1 gives 601 and any other file type
                        // gives the video row 603.
                        if (fileBean.getFileType() == 1) {
                            type = 601;
                        } else {
                            type = 603;
                        }
                    } else {
                        type = 602;
                    }
                }
            } else {
                defaultType = 4;
                type = defaultType;
            }
        } else if (item.getContentType() == 36070001) {
            // This content type passes through as its own view type, which is registered for the
            // bank wealth row.
            type = 36070001;
        } else {
            defaultType = 4;
            type = defaultType;
        }
        // Applies to every path that reaches this line: a zero or negative type, and any item of
        // content type 1005, become 4. Example: content type 22 with list pattern 0 yields 0 and
        // then 4.
        if (type <= 0 || item.getContentType() == 1005) {
            type = 4;
        }
        return type;
    }

    /**
     * True only under Variant45, and then only for activity articles or new-live links.
     */
    public boolean isActivityLink(NewsItemBean item) {
        return ChannelFlags.isVariant45() && (item.isActivityArticle() || item.isNewLiveLink());
    }

    public String getChannelName() {
        if (channel != null) {
            return channel.getName();
        }
        return "";
    }

    public String getChannelAlias() {
        if (channel != null) {
            return channel.getAlias();
        }
        return "";
    }

    /**
     * Also returns an empty string when a channel is set but its long code is null.
     */
    public String getChannelLongCode() {
        if (channel != null && channel.getLongCode() != null) {
            return channel.getLongCode();
        }
        return "";
    }

    /**
     * Card type 30 style cards, which use view type 230, are left out of the base exposure
     * handling; every other row goes to super, including positions where getItem returns null.
     */
    @Override
    public void onItemExposed(@NonNull View itemView, int exposedPos) {
        NewsItemBean bean = getItem(exposedPos);
        if (bean != null && bean.getContentType() == 20 && bean.getStyleCardBean() != null && bean.getStyleCardBean().getCardType() == 30) {
        } else {
            super.onItemExposed(itemView, exposedPos);
        }
    }

    /**
     * Does not return null. Content type 6 items are keyed by content id, all others by id. A
     * missing entry yields a new bean for the item's id, which is not put into the map, so changes
     * made to it are lost on the next lookup. Example: a topic with id "a" and content id "b"
     * looks up "b", and if that is absent it gets a fresh bean for "a".
     */
    @NonNull
    public NewsPropertiesBean getNewsProperties(NewsItemBean bean) {
        HashMap<String, NewsPropertiesBean> propertiesMap = getPropertiesMap();
        if (propertiesMap != null) {
            String key = bean.getContentType() == 6 ? bean.getContentId() : bean.getId();
            NewsPropertiesBean newsPropertiesBean = propertiesMap.get(key);
            if (newsPropertiesBean == null) {
                return new NewsPropertiesBean(bean.getId());
            }
            return newsPropertiesBean;
        }
        return new NewsPropertiesBean(bean.getId());
    }

    @NonNull
    public NewsPropertiesBean getNewsPropertiesById(String id) {
        // Wraps the id in a temporary item so the lookup and the fallback bean follow
        // getNewsProperties.
        return getNewsProperties(new NewsItemBean(id, 1));
    }

    /**
     * Delegates to the base adapter's getCachedHolder with the view type and the video alias code,
     * and returns its holder unchanged.
     */
    public BaseAdapterHolder createHolder(int viewType, String videoAliasCode) {
        return getCachedHolder(viewType, videoAliasCode);
    }
}
