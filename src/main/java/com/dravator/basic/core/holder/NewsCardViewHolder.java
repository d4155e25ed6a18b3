/*
 * Binds the shared parts of a news-list row onto views found by id in an XYBaseViewHolder: card
 * background and margins, tag labels and icons, title decorations, the
 * time/source/relation-channel footer, the read, praise, comment and collect counters, the
 * subscription header, and the share action. bindData applies only the card background and theme
 * colours. The other binders are public so that rows for each layout can call the ones they need.
 * Most optional views are null-checked, so one layout can lack some of them. Channel flags and
 * feature switches are read once per holder instance and combine with the adapter's list style,
 * channel and per-item NewsPropertiesBean. bindDataPayloads handles partial refreshes by
 * re-running only the counter or subscription binding.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ReadRecordManager;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ColorUtils2;
import cn.eltetor.ChannelUtil;
import cn.eltetor.DateUtils3;
import cn.eltetor.ViewBitmapUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ShareManager;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.NrrHelper;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for news row holders. Its final flag fields are read when the instance is created,
 * so their values stay fixed for the holder's lifetime.
 */
public abstract class NewsCardViewHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * 是否 隐藏 专题 时间
     */
    private final boolean isHideTopicTime = AppFeatureSwitches.isTopicNoShowTime();

    /**
     * 是否 隐藏 新闻列表 来源
     */
    private final boolean isHideSourceName = AppFeatureSwitches.isHideNewsListSourceName();
    /**
     * 卡片模式间距
     */
    private int horizontalMargin;
    /**
     * -1 means not yet resolved. isHorizontalVideo2Channel fills it from the app theme, but only
     * for a channel of type 2, so for other channels it stays -1 and the check repeats on each
     * call.
     */
    private int hVideoChannelStyle = -1;
    /**
     * Build-channel flags, each read once from ChannelFlags. They switch individual rendering
     * rules below; for example, isJiYun turns tag labels into icons and isNthh hides the news
     * time.
     */
    protected final boolean isEeds = ChannelFlags.isEeds();
    protected final boolean isAiyw = ChannelFlags.isAiyw();
    protected final boolean isJiYun = ChannelFlags.isJiYun();

    protected final boolean isNthh = ChannelFlags.isNthh();

    protected final boolean isWdxc = ChannelFlags.isWdxc();

    protected final boolean isHouJ = ChannelFlags.isHouJ();

    protected final boolean isBjrm = ChannelFlags.isBjrm();

    protected final boolean isAnqing = ChannelFlags.isAnqing();

    protected final boolean isPzh = ChannelFlags.isPzh();

    protected final boolean isGnh = ChannelFlags.isGnh();

    protected final boolean isBsrm = ChannelFlags.isBsrm();

    protected final boolean isHmt = ChannelFlags.isHmt();

    protected final boolean isSjz = ChannelFlags.isSjz();

    /**
     * 新闻列表背景色是否 设置为 白色
     */
    protected final boolean isNewsListSetBackgroundWhite = AppFeatureSwitches.isNewsListSetBackgroundWhite();
    /**
     * 是否 隐藏 标签
     */
    protected final boolean isHideTag = AppFeatureSwitches.isHideNewsListTag();

    public NewsCardViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Chooses the row background in three exclusive branches. The first covers the matching
     * channel alias or list style 108. The second applies when the list style is not 109 and the
     * theme list style is 2, and frames ordinary rows as cards. The third applies the optional
     * white background switch. A row without rl_item_root is left untouched.
     */
    private void bindCardMode(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        View rlItemRoot = holder.getViewOrNull(R.id.rl_item_root);
        if (rlItemRoot == null) {
            return;
        }
        String registAlias = getAdapter().getChannelAlias();
        if ((!TextUtils.isEmpty(registAlias) && TextUtils.equals(registAlias, "cankaodygz")) || getAdapter().listStyle == 108) {
            // The transition name is unique per position (for example "skipDetail3"), so an
            // Android shared-element transition can pick out this row.
            rlItemRoot.setTransitionName("skipDetail" + position);
            // Only the first row in editable mode gets the rounded-top white shape; every other
            // row in this branch gets the empty_bg colour.
            if (position == 0 && getAdapter().editable) {
                rlItemRoot.setBackgroundResource(R.drawable.shape_top_radius_12_white);
            } else {
                rlItemRoot.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.empty_bg));
            }
        } else if (getAdapter().listStyle != 109 && AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            // Style-card items keep their own look and skip the card frame. Content type 20 counts
            // unless its card type is 10, 11, 12, or 1 without substation; for example, card type
            // 1 with substation is a style card, while card type 1 without substation gets the
            // frame. Content type 6 counts with list pattern 12 or topic cover style 1 or 2.
            boolean isStyleCardItem = false;
            if (newsItem.getContentType() == 20) {
                StyleCardBean styleCardBean = newsItem.getStyleCardBean();
                // Assumes a StyleCardBean is present for content type 20, and a topic bean for
                // type 6 below.
                int cardType = styleCardBean.getCardType();
                if (cardType != 10 && cardType != 11 && cardType != 12 && (cardType != 1 || styleCardBean.isSubstation())) {
                    isStyleCardItem = true;
                }
            } else if (newsItem.getContentType() == 6) {
                if (newsItem.getMListpattern() == 12) {
                    isStyleCardItem = true;
                } else {
                    NewsTopicBean newsTopicBean = newsItem.getTopicBean();
                    if (newsTopicBean.getCoverStyle() == 1 || newsTopicBean.getCoverStyle() == 2) {
                        isStyleCardItem = true;
                    }
                }
            }
            if (!isStyleCardItem) {
                rlItemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlItemRoot.getLayoutParams();
                // The margin is read from list_item_card_margin only once and then kept in the
                // field; 0 marks it as not yet loaded.
                if (horizontalMargin == 0) {
                    horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
                }
                // Only the left and right margins are set; top and bottom keep whatever the layout
                // params already hold.
                layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
                rlItemRoot.setLayoutParams(layoutParams);
            }
        } else if (isNewsListSetBackgroundWhite) {
            rlItemRoot.setBackgroundColor(ContextCompat.getColor(holder.mContext, R.color.white));
        }
    }

    /**
     * Maps an exact tag label to its icon drawable. Any other label returns 0, including one with
     * extra spaces, and bindTagView treats 0 as "no icon".
     */
    private int getResIdByTag(String tag) {
        if (TextUtils.equals(tag, "原创")) {
            return R.drawable.ic_jy_original;
        } else if (TextUtils.equals(tag, "地方")) {
            return R.drawable.ic_jy_place;
        } else if (TextUtils.equals(tag, "今日全网热点")) {
            return R.drawable.ic_hot_tag;
        } else if (TextUtils.equals(tag, "广告")) {
            return R.drawable.ic_jy_advert;
        } else if (TextUtils.equals(tag, "AI主播")) {
            return R.drawable.ic_jy_ai_anchor;
        } else if (TextUtils.equals(tag, "推荐")) {
            return R.drawable.ic_jy_recommend;
        } else if (TextUtils.equals(tag, "热议")) {
            return R.drawable.ic_jy_heated_discussion;
        } else if (TextUtils.equals(tag, "直播")) {
            return R.drawable.ic_jy_live;
        } else if (TextUtils.equals(tag, "推广")) {
            return R.drawable.ic_jy_promotion;
        } else if (TextUtils.equals(tag, "话题")) {
            return R.drawable.ic_jy_topic;
        } else if (TextUtils.equals(tag, "专题")) {
            return R.drawable.ic_jy_special;
        } else if (TextUtils.equals(tag, "视频")) {
            return R.drawable.ic_jy_video;
        } else if (TextUtils.equals(tag, "置顶")) {
            return R.drawable.ic_jy_top;
        }
        return 0;
    }

    /**
     * 是否为横滑视频频道样式
     */
    private boolean isHorizontalVideo2Channel() {
        // A channel whose alias matches returns true straight away without caching. Otherwise,
        // only a channel of type 2 caches the theme's horizontal video style, and only style 2
        // counts as horizontal.
        if (this.hVideoChannelStyle < 0) {
            ChannelBean channelBean = getAdapter().getChannel();
            if (channelBean != null) {
                if (TextUtils.equals(channelBean.getAlias(), "sptuijian")) {
                    return true;
                }
                if (channelBean.getChannelType() == 2) {
                    this.hVideoChannelStyle = AppThemeInstance.getInstance().getHorizontalVideoChannelStyle();
                }
            }
        }
        return this.hVideoChannelStyle == 2;
    }

    /**
     * Fills up to three tag slots from the comma-separated tally. For activity links, or when the
     * hide-tag switch is on, only the three text slots are hidden and the icon slots keep their
     * previous state. An empty tally hides all six slots.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean newsItem) {
        ImageView tag1 = (ImageView) holder.getViewOrNull(R.id.iv_tag_1);
        ImageView tag2 = (ImageView) holder.getViewOrNull(R.id.iv_tag_2);
        ImageView tag3 = (ImageView) holder.getViewOrNull(R.id.iv_tag_3);
        TextView tag1Text = (TextView) holder.getViewOrNull(R.id.tv_news_special1);
        TextView tag2Text = (TextView) holder.getViewOrNull(R.id.tv_news_special2);
        TextView tag3Text = (TextView) holder.getViewOrNull(R.id.tv_news_special3);
        if (getAdapter().isActivityLink(newsItem)||isHideTag) {
            if (tag1Text != null) {
                tag1Text.setVisibility(View.GONE);
            }
            if (tag2Text != null) {
                tag2Text.setVisibility(View.GONE);
            }
            if (tag3Text != null) {
                tag3Text.setVisibility(View.GONE);
            }
        } else {
            String specialTitle = newsItem.getTally();
            if (TextUtils.isEmpty(specialTitle)) {
                if (tag1Text != null) {
                    tag1Text.setVisibility(View.GONE);
                }
                if (tag2Text != null) {
                    tag2Text.setVisibility(View.GONE);
                }
                if (tag3Text != null) {
                    tag3Text.setVisibility(View.GONE);
                }
                if (tag1 != null) {
                    tag1.setVisibility(View.GONE);
                }
                if (tag2 != null) {
                    tag2.setVisibility(View.GONE);
                }
                if (tag3 != null) {
                    tag3.setVisibility(View.GONE);
                }
            } else {
                // replace removes the label wherever it occurs in the string. This can leave an
                // empty entry between commas, which the text loop below hides.
                if (isAiyw) {
                    specialTitle = specialTitle.replace("原创", "");
                }
                if (isJiYun) {
                    // For item view type 1001, that label is dropped before icons are chosen, so
                    // it shows neither as an icon nor as text.
                    if (holder.getItemViewsType() == 1001) {
                        specialTitle = specialTitle.replace("热议", "");
                    }
                    // Slots are filled from the third down to the first, using indices from this
                    // original split. Each replace removes every occurrence of the matched label
                    // from specialTitle. Example: for "A,B" where only A has an icon, icon 1 shows
                    // A and the text becomes ",B", so text slot 1 is hidden and text slot 2 shows
                    // B.
                    String[] split = specialTitle.split(",");
                    if (tag3 != null) {
                        if (split.length > 2 && getResIdByTag(split[2]) != 0) {
                            specialTitle = specialTitle.replace(split[2], "");
                            tag3.setVisibility(View.VISIBLE);
                            tag3.setImageResource(getResIdByTag(split[2]));
                        } else {
                            tag3.setVisibility(View.GONE);
                        }
                    }
                    if (tag2 != null) {
                        if (split.length > 1 && getResIdByTag(split[1]) != 0) {
                            specialTitle = specialTitle.replace(split[1], "");
                            tag2.setVisibility(View.VISIBLE);
                            tag2.setImageResource(getResIdByTag(split[1]));
                        } else {
                            tag2.setVisibility(View.GONE);
                        }
                    }
                    if (tag1 != null) {
                        if (split.length > 0 && getResIdByTag(split[0]) != 0) {
                            specialTitle = specialTitle.replace(split[0], "");
                            tag1.setVisibility(View.VISIBLE);
                            tag1.setImageResource(getResIdByTag(split[0]));
                        } else {
                            tag1.setVisibility(View.GONE);
                        }
                    }
                }
                // Both labels are stripped for every channel, so they never appear as text tags.
                specialTitle = specialTitle.replace("书记稿", "").replace("市长稿", "");
                // String.split drops trailing empty entries, so "A,B," yields two slots. An empty
                // leading or middle entry such as ",B" keeps its slot, and the isEmpty checks hide
                // it.
                String[] splitSpecial = specialTitle.split(",");
                if (tag3Text != null) {
                    if (splitSpecial.length > 2 && !TextUtils.isEmpty(splitSpecial[2])) {
                        tag3Text.setVisibility(View.VISIBLE);
                        tag3Text.setText(splitSpecial[2]);
                    } else {
                        tag3Text.setVisibility(View.GONE);
                    }
                }
                if (tag2Text != null) {
                    if (splitSpecial.length > 1 && !TextUtils.isEmpty(splitSpecial[1])) {
                        tag2Text.setVisibility(View.VISIBLE);
                        tag2Text.setText(splitSpecial[1]);
                    } else {
                        tag2Text.setVisibility(View.GONE);
                    }
                }
                if (tag1Text != null) {
                    if (splitSpecial.length > 0 && !TextUtils.isEmpty(splitSpecial[0])) {
                        tag1Text.setVisibility(View.VISIBLE);
                        tag1Text.setText(splitSpecial[0]);
                    } else {
                        tag1Text.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Content type 53 shows an absolute time to the minute. All other types use the relative-time
     * formatter with both boolean options false.
     */
    public String getDateTime(NewsItemBean newsItem) {
        if (newsItem.getContentType() == 53) {
            return DateUtils3.formatDateMinute(newsItem.getPublishTime());
        }
        return DateUtils3.getRelativeTimeFull(newsItem.getPublishTime(), false, false);
    }

    /**
     * 关联频道名称，无则返回 null
     */
    public String getRelationChannel(NewsItemBean newsItem) {
        // For list style 110 under isEeds, the item's own channel name is returned as it is, with
        // no emptiness check.
        if (getAdapter() != null && getAdapter().getListStyle() == 110 && isEeds) {
            return newsItem.getChannelName();
        }
        String relationChannel = ChannelUtil.getChannelRelation(newsItem.getChannelId());
        // The relation name found by channel id is suppressed in any of these cases: it is empty,
        // there is no adapter, the current channel has recommendation open, or it equals the
        // current channel's name. When the channel is null, the name is compared with "".
        if (TextUtils.isEmpty(relationChannel) || getAdapter() == null || (getAdapter().getChannel() != null && getAdapter().getChannel().isOpenRecommend()) || TextUtils.equals(relationChannel, getAdapter().getChannel() == null ? "" : getAdapter().getChannel().getName())) {
            return null;
        }
        return relationChannel;
    }

    /**
     * Only article and subscribe items can show these buttons; any other item hides both. When a
     * button is hidden, a view whose tag is the string "1" becomes INVISIBLE and keeps its space;
     * any other tag, including null (which String.valueOf turns into "null"), makes it GONE.
     */
    public void handleBottomOprBtnVisible(NewsItemBean newsItem, View shareBtn, View commentBtn) {
        boolean isShowBtn = false;
        boolean isShowComment = false;
        if (newsItem.isArticle()) {
            NewsArticleBean articleBean = newsItem.getArticleBean();
            if (articleBean != null) {
                // Comments are hidden only when isComment is 0 and isShield is 1 together. For
                // example, isComment 0 with isShield 0 still shows them. The first view needs
                // openPraise == 1.
                isShowComment = articleBean.getIsComment() != 0 || articleBean.getIsShield() != 1;
                isShowBtn = articleBean.getOpenPraise() == 1;
            }
        } else if (newsItem.isSubscribe()) {
            MediaBean mediaBean = newsItem.getMediaBean();
            if (mediaBean != null) {
                isShowComment = mediaBean.getIsComment() != 0 || mediaBean.getIsShield() != 1;
                isShowBtn = mediaBean.getOpenPraise() == 1;
            }
        }
        if (shareBtn != null) {
            shareBtn.setVisibility(isShowBtn ? View.VISIBLE : TextUtils.equals("1", String.valueOf(shareBtn.getTag())) ? View.INVISIBLE : View.GONE);
        }
        if (commentBtn != null) {
            commentBtn.setVisibility(isShowComment ? View.VISIBLE : TextUtils.equals("1", String.valueOf(commentBtn.getTag())) ? View.INVISIBLE : View.GONE);
        }
    }


    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        // Content types 22, 23, 26 and 27 return before anything is bound, so their footer keeps
        // its previous content.
        if (newsItem.getContentType() == 22 || newsItem.getContentType() == 23 || newsItem.getContentType() == 26 || newsItem.getContentType() == 27) {
            return;
        }
        bindTagView(holder, newsItem);
        ImageView newsCloseView = (ImageView) holder.getViewOrNull(R.id.iv_news_close);
        // A pinned row shows the top label and hides the close view. For an unpinned row, the
        // close view's visibility is not changed here, but it still gets the click listener below.
        if (newsItem.getIsTop() == 0 || isBsrm || isSjz) {
            holder.setVisibility(R.id.tv_top, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_top, View.VISIBLE);
            if (newsCloseView != null) {
                newsCloseView.setVisibility(View.GONE);
            }
        }
        setOnItemViewClickListener(newsCloseView, position);

        //新闻时间
        TextView newsTimeTextView = holder.getTextView(R.id.tv_news_time);
        // Time rules are checked in this order. isNthh hides the time and turns the close view
        // into a point icon with 10dp left padding. Topics hide the time when the switch is on.
        // Three channel flags hide it. Otherwise the time shows getDateTime.
        if (isNthh) {
            if (newsTimeTextView != null) {
                newsTimeTextView.setVisibility(View.GONE);
            }
            if (newsCloseView != null) {
                newsCloseView.setImageResource(R.drawable.ic_news_close_point);
                newsCloseView.setPadding(DensityUtils3.dp2px(10.0F), 0, 0, 0);
            }
        } else if (isHideTopicTime && newsItem.isTopic()) {
            if (newsTimeTextView != null) {
                newsTimeTextView.setVisibility(View.GONE);
            }
        } else if (isBjrm || isWdxc || isHmt) {
            if (newsTimeTextView != null) {
                newsTimeTextView.setVisibility(View.GONE);
            }
        } else {
            if (newsTimeTextView != null) {
                newsTimeTextView.setVisibility(View.VISIBLE);
                newsTimeTextView.setText(getDateTime(newsItem));
            }
        }
        TextView tvFrontNewsTime = holder.getTextView(R.id.tv_news_time_front);
        if (tvFrontNewsTime != null) {
            // The front time slot shows only for isHmt, which is also one of the flags that hides
            // the regular time slot above.
            if (isHmt) {
                tvFrontNewsTime.setVisibility(View.VISIBLE);
                tvFrontNewsTime.setText(getDateTime(newsItem));
            } else {
                tvFrontNewsTime.setVisibility(View.GONE);
            }
        }
        setNewsProperties(holder, newsItem, position);
        //新闻来源
        TextView newsSourceTextView = holder.getTextView(R.id.tv_news_source);
        // The source switch decides whether the source URL or the source name is used. The text is
        // blanked when it is empty or starts with "http", so a link is never shown as the source;
        // otherwise it is trimmed.
        String sourceText = AppFeatureSwitches.isSourceUseSourceUrl() ? newsItem.getSourceUrl() : newsItem.getSourceName();
        String sourceName = TextUtils.isEmpty(sourceText) || sourceText.startsWith("http") ? "" : sourceText.trim();
        // For subscribe items the media bean is read without a null check.
        String subscribeName = newsItem.isSubscribe() ? newsItem.getMediaBean().getMediaName() : "";
        //来源不为空，但是与媒体 名称相同，也进行 隐藏
        if (newsSourceTextView != null) {
            if (isHideSourceName || TextUtils.isEmpty(sourceName) || TextUtils.equals(sourceName, subscribeName)) {
                newsSourceTextView.setVisibility(View.GONE);
            } else {
                newsSourceTextView.setVisibility(View.VISIBLE);
                newsSourceTextView.setText(sourceName);
            }
        }
        ImageView ivPay = (ImageView) holder.getViewOrNull(R.id.iv_paywall);
        if (ivPay != null) {
            // The paywall icon shows for a positive pay amount, except on audio items.
            ivPay.setVisibility(!newsItem.isAudio() && newsItem.getPayAmount() > 0 ? View.VISIBLE : View.GONE);
        }
        TextView relationChannel = (TextView) holder.getViewOrNull(R.id.tv_relation_channel);
        if (relationChannel != null) {
            String relationChannelStr = getRelationChannel(newsItem);
            if (!TextUtils.isEmpty(relationChannelStr)) {
                relationChannel.setVisibility(View.VISIBLE);
                relationChannel.setText(relationChannelStr);
                // The relation chip uses the theme colour for its text and arrow tint, over a fill
                // at 0.04 alpha of that colour with 12dp corners.
                int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
                relationChannel.setTextColor(themeColor);
                relationChannel.setBackground(ResourceUtils.createShapeDrawable(0, 0, ColorUtils2.applyAlpha(themeColor, 0.04f), DensityUtils3.dp2px(12.0F)));
                Drawable arrowDrawable = ContextCompat.getDrawable(relationChannel.getContext(), R.drawable.ic_right_arrow_red);
                if (arrowDrawable != null) {
                    arrowDrawable.setTint(themeColor);
                    relationChannel.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
                }
                // A new listener is set on every bind, so a recycled row opens the channel of the
                // item it currently shows, using its channel id and the displayed name.
                relationChannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteNavigator.openVirtualChannelByName(holder.getContext(), newsItem.getChannelId(), relationChannelStr);
                    }
                });
            } else {
                relationChannel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows either the plain bottom container or the operation bar, never both. When the bar is
     * shown, share is handled here, while praise, comment and collect clicks go to the adapter's
     * item-view listener with this position.
     */
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        boolean isShowBottomShareCommentPraise = showBottomShareCommentPraise(holder, newsItem);
        if (isShowBottomShareCommentPraise) {
            holder.setVisibility(R.id.ll_bottom_container, false);
            holder.setVisibility(R.id.ll_opr_bar, true);
            View shareView = holder.getViewOrNull(R.id.shareLayout);
            if (shareView != null) {
                shareView.setOnClickListener(v -> share(newsItem, holder));
            }

            View prisesView = holder.getViewOrNull(R.id.praiseLayout);
            if (prisesView != null) {
                setOnItemViewClickListener(prisesView, position);
            }

            View commentView = holder.getViewOrNull(R.id.commentLayout);
            if (commentView != null) {
                setOnItemViewClickListener(commentView, position);
            }
            View collectView = holder.getViewOrNull(R.id.collectLayout);
            if (collectView != null) {
                setOnItemViewClickListener(collectView, position);
            }
            // The praise layout fills the first parameter, so its visibility follows openPraise,
            // and the comment layout follows the comment rule.
            handleBottomOprBtnVisible(newsItem, prisesView, commentView);
        } else {
            holder.setVisibility(R.id.ll_bottom_container, true);
            holder.setVisibility(R.id.ll_opr_bar, false);
        }
    }

    /**
     * Reads the counters from the adapter's NewsPropertiesBean for this item, which is assumed to
     * be non-null, and fills each counter view that exists. A count of zero or less is shown as
     * empty text rather than "0".
     */
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        TextView visitView = (TextView) holder.getViewOrNull(R.id.tv_visit);
        TextView prisesView = (TextView) holder.getViewOrNull(R.id.tv_praise);
        TextView commentView = (TextView) holder.getViewOrNull(R.id.tv_comment);
        TextView collectView = (TextView) holder.getViewOrNull(R.id.tv_collect);
        NewsListAdapter adapter = getAdapter();
        NewsPropertiesBean newsPropertiesBean = adapter.getNewsProperties(newsItem);
        if (visitView != null) {
            // When the read-count switch is off, the visit view is not touched, so it keeps
            // whatever visibility the layout or an earlier bind gave it.
            if (AppFeatureSwitches.isShowNewsViewOnNewsList()) {
                int visit = newsPropertiesBean.getReadCount();
                if (visit == 0) {
                    visitView.setVisibility(View.GONE);
                } else {
                    visitView.setVisibility(View.VISIBLE);
                    visitView.setText(visit + "阅读");
                }
            }
        }
        if (prisesView != null) {
            // The icon comes from the adapter, chosen by the item's current praise state, and is
            // set again on every properties refresh.
            prisesView.setCompoundDrawablesWithIntrinsicBounds(newsPropertiesBean.isPraise() ? adapter.getLikeIcon() : adapter.getNoLikeIcon(), null, null, null);
            int prise = newsPropertiesBean.getPraiseCount();
            if (prise > 0) {
                prisesView.setText(NumberFormatUtils.formatCount(prise));
            } else {
                prisesView.setText("");
            }
        }

        if (commentView != null) {
            int comment = newsPropertiesBean.getCommentCount();
            // A shielded item never shows a comment count in this view, whatever the count.
            if (comment > 0 && !newsItem.isShield()) {
                commentView.setText(NumberFormatUtils.formatCount(comment));
            } else {
                commentView.setText("");
            }
        }
        TextView commentView1 = (TextView) holder.getViewOrNull(R.id.tv_news_comment_num);
        if (commentView1 != null) {
            // When this switch is off, the comment-count view is left exactly as it was.
            if (AppFeatureSwitches.isShowNewsCommentCountOnNewsList()) {
                int comment = newsPropertiesBean.getCommentCount();
                // isNthh needs at least 10 comments before the count shows, other channels at
                // least 1. For example, 9 comments under isNthh hides the view and clears its
                // text.
                if (comment > (isNthh ? 9 : 0)) {
                    commentView1.setVisibility(View.VISIBLE);
                    commentView1.setText(NumberFormatUtils.formatCount(comment) + "评论");
                } else {
                    commentView1.setText("");
                    commentView1.setVisibility(View.GONE);
                }
            }
        }

        if (collectView != null) {
            collectView.setCompoundDrawablesWithIntrinsicBounds(newsPropertiesBean.isCollected() ? adapter.getCollectedIcon() : adapter.getCollectIcon(), null, null, null);
            int collect = newsPropertiesBean.getCollectCount();

            if (collect > 0) {
                collectView.setText(NumberFormatUtils.formatCount(collect));
            } else {
                collectView.setText("");
            }
        }
    }

    /**
     * Each call replaces the view's click listener. The adapter's listener is looked up at click
     * time, so a listener registered after binding still receives the click, and clicks are
     * ignored while none is set.
     */
    public void setOnItemViewClickListener(View v, int position) {
        if (v != null) {
            v.setOnClickListener(view -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, position);
                }
            });
        }
    }

    /**
     * Shows the media's identity either in the top header or in a strip inside the property
     * container; the fetch-media style switch value 1 selects the bottom strip. While audio is
     * playing, or for a non-subscribe item, both are hidden. A subscribe item without a MediaBean
     * returns and leaves the views as they were.
     */
    public void setSubscribeHeader(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        View subLayout = (LinearLayout) holder.getViewOrNull(R.id.ll_subscribe_info);//头部订阅信息
        ViewGroup propertyLayout = (LinearLayout) holder.getViewOrNull(R.id.ll_news_property);//底部容器
        View subBottomView = holder.getViewOrNull(R.id.ll_media_info_bottom);//底部订阅信息区

        if (getAdapter().playingAudio || !newsItem.isSubscribe()) {
            if (subLayout != null) {
                subLayout.setVisibility(View.GONE);
            }
            if (subBottomView != null) {
                subBottomView.setVisibility(View.GONE);
            }
            return;
        }
        MediaBean mediaBean = newsItem.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        String mediaName = mediaBean.getMediaName();
        int newsFetchStyle = AppFeatureSwitches.getFetchMediaNewsStyle();
        if (newsFetchStyle == 1) {//底部样式
            if (subLayout != null) {
                subLayout.setVisibility(View.GONE);
            }
            if (propertyLayout != null) {
                if (subBottomView == null) {
                    // The strip is inflated only when no view with id ll_media_info_bottom is
                    // found, and it is inserted at index 0 so it sits before the other property
                    // views.
                    subBottomView = LayoutInflater.from(holder.getContext()).inflate(R.layout.view_media_info_bottom, null);
                    propertyLayout.addView(subBottomView, 0);
                }
                subBottomView.setVisibility(View.VISIBLE);
                holder.setImgViewCircle(R.id.iv_media_head_bottom, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
                holder.setText(R.id.tv_media_name_bottom, mediaName);
                subBottomView.setOnClickListener(view -> RouteNavigator.openMediaBean(holder.getContext(), mediaBean));
            }
        } else {//顶部样式
            if (subLayout != null) {
                subLayout.setVisibility(View.VISIBLE);
            }
            if (subBottomView != null) {
                subBottomView.setVisibility(View.GONE);
            }
            if (holder.findViewById(R.id.iv_subscribe_logo) != null) {
                holder.setImgViewCircle(R.id.iv_subscribe_logo, mediaBean.getMediaHeadImg(), R.drawable.ic_circle_replace);
            }
            TextView subscribeName = (TextView) holder.getViewOrNull(R.id.tv_subscribe_name);
            if (subscribeName != null) {
                subscribeName.setText(mediaName);
                if (isAnqing) {
                    subscribeName.getPaint().setFakeBoldText(true);
                }
            }
            // The verification badge shows only when getIsVipAuthentication is exactly 1.
            holder.setVisibility(R.id.iv_v, mediaBean.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            FollowButton tvFollow = (FollowButton) holder.getViewOrNull(R.id.follow_btn);
            if (tvFollow != null) {
                boolean followed = UserInfoManager.getInstance().containsMediaId(mediaBean.getMediaId());
                // The follow button shows only when all of these hold: the adapter position is not
                // 111, the item comes from the same publish site, first-launch basic mode is off,
                // and UserInfoManager does not already list the media id.
                if (getAdapter().getPosition() != 111 && newsItem.fromSamePublishSite() && !AppFeatureSwitches.isFirstLaunchBasicFunction(holder.getContext()) && !followed) {
                    tvFollow.setVisibility(View.VISIBLE);
                } else {
                    tvFollow.setVisibility(View.GONE);
                }
                // The followed state comes from the local media-follow table, separately from the
                // UserInfoManager check that decides visibility, and this database lookup runs
                // during binding.
                tvFollow.setFollowed(AppDataBase.getInstance(holder.getContext()).getMediaFollowDao().findById(mediaBean.getMediaId()) != null);
                setOnItemViewClickListener(tvFollow, position);
            }
            if (subLayout != null) {
                subLayout.setOnClickListener(view -> RouteNavigator.openMediaBean(holder.getContext(), mediaBean));
            }
        }
    }

    /** Scrolls the row's horizontal list by the given offset; rows without one ignore it. */
    public void setScrollHor(int scrollHor) {
    }

    /**
     * Tints the three tag texts and the top label with the theme colour. The top label also gets a
     * 0.5dp theme-coloured border, a fill at 0.06 alpha and 1dp corners.
     */
    public void setThemeColor(XYBaseViewHolder holder) {
        int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        holder.setTextColor(R.id.tv_news_special1, themeColor);
        holder.setTextColor(R.id.tv_news_special2, themeColor);
        holder.setTextColor(R.id.tv_news_special3, themeColor);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            tvTop.setTextColor(themeColor);
            tvTop.setBackground(ResourceUtils.createShapeDrawable(DensityUtils3.dp2px(0.5f), themeColor, ColorUtils2.applyAlpha(themeColor, 0.06f), DensityUtils3.dp2px(1.0F)));
        }
    }

    /**
     * Chooses one title treatment in this order: icons for activity-link tally labels, a news-type
     * label icon, a live-state icon for type 18, a live icon for types 22 and 23 when a URL is
     * present, the program name for TV or radio programs, hiding for an empty title, and plain
     * text otherwise.
     */
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        SpannableTextView titleView = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (titleView == null) {
            return;
        }

        //新闻 标题 单双行 处理
        holder.handleNewsTitleLines(titleView);

        if (!newsItem.isRadioAndTelevision()) {
            // Read-state styling is skipped for radio and television items.
            ReadRecordManager.getInstance().applyReadState(titleView, newsItem.getId());
        }

        CharSequence newsTitle = Html.fromHtml(newsItem.getTitle());
        // Each comma-separated tally label is drawn into a bitmap through icon_vote_tag. The
        // drawables and their pixel widths and heights go into three lists in matching order.
        if (getAdapter().isActivityLink(newsItem) && !TextUtils.isEmpty(newsItem.getTally())) {
            String[] split = newsItem.getTally().split(",");
            List<Drawable> list = new ArrayList<>();
            List<Integer> listW = new ArrayList<>();
            List<Integer> listH = new ArrayList<>();
            for (String s : split) {
                Bitmap bitmap = ViewBitmapUtils.layoutToBitmap(titleView, R.layout.icon_vote_tag, s);
                list.add(new BitmapDrawable(holder.getContext().getResources(), bitmap));
                listW.add(bitmap.getWidth());
                listH.add(bitmap.getHeight());
            }
            titleView.setTextWithIcons(newsTitle, list, listW, listH);
        } else if (!TextUtils.isEmpty(NrrHelper.getNewsTypeLabel(newsItem))) {
            // The bitmap is built in a runnable posted to the title view, so it runs later on the
            // message queue. The label is looked up again inside the runnable.
            titleView.post(() -> {
                Bitmap bitmap = ViewBitmapUtils.layoutToBitmap(titleView, R.layout.icon_vote_tag, NrrHelper.getNewsTypeLabel(newsItem));
                titleView.setTextWithIconSize(newsTitle, new BitmapDrawable(holder.getContext().getResources(), bitmap), bitmap.getWidth(), bitmap.getHeight());
            });
        } else if (newsItem.getContentType() == 18) {
            titleView.post(() -> {
                Drawable drawable;
                // Cast states 0, 1, 2, 3 and 5 give the finished icon; any other state gives the
                // broadcast icon. This branch reads the media bean without a null check.
                switch (newsItem.getMediaBean().getCastState()) {
                    case 0:
                    case 3:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    case 1:
                    case 2:
                    case 5:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_finished);
                        break;
                    default:
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_show_live_broadcast);
                        break;
                }
                if (drawable != null) {
                    titleView.setTextWithIcon(newsTitle, drawable);
                } else {
                    titleView.setText(newsTitle);
                }
            });
        } else if (newsItem.getContentType() == 22 || newsItem.getContentType() == 23) {
            // With an empty URL the title is shown plain; otherwise the live icon is drawn before
            // it.
            String radioUrl = newsItem.getRadioTelevisionBean().getUrl();
            if (TextUtils.isEmpty(radioUrl)) {
                titleView.setText(newsTitle);
            } else {
                Drawable drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_live_living2);
                if (drawable != null) {
                    titleView.setTextWithIcon(newsTitle, drawable);
                } else {
                    titleView.setText(newsTitle);
                }
            }
        } else if (newsItem.isRadioAndTelevisionProgram()) {
            TelevisionRadioProgramBean televisionRadioProgramBean = newsItem.getTvRadioProgramBean();
            // A program title comes from the program name, not the item title, and the view is
            // hidden when that name is empty.
            titleView.setText(Html.fromHtml(televisionRadioProgramBean.getProgramName()));
            titleView.setVisibility(TextUtils.isEmpty(televisionRadioProgramBean.getProgramName()) ? View.GONE : View.VISIBLE);
        } else if (newsTitle == null || TextUtils.isEmpty(newsTitle.toString()) || TextUtils.equals(newsTitle, "\u2063\u2063\u2063\u2063\u3000")) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(newsTitle);
        }
    }

    /**
     * Builds a ShareInfo from the article or media bean; any other item, or a missing bean, does
     * nothing. The listener is installed on the ShareManager singleton before the share starts, so
     * each share replaces the previous listener.
     */
    public void share(NewsItemBean newsItem, final XYBaseViewHolder holder) {
        ShareInfo shareInfo = null;
        if (newsItem.isArticle() && newsItem.getArticleBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItem.getArticleBean());
        } else if (newsItem.isSubscribe() && newsItem.getMediaBean() != null) {
            shareInfo = ShareInfo.getShareInfo(newsItem.getMediaBean());
        }
        if (shareInfo != null) {
            ShareManager.getInstance().setShareListener(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // On success the adapter's stored share count goes up by one and tv_share is
                    // refreshed if it is a TextView. For example, a count of 4 becomes 5 and is
                    // shown through formatCount.
                    NewsPropertiesBean newsPropertiesBean = getAdapter().getNewsPropertiesById(newsItem.getId());
                    newsPropertiesBean.setShareCount(newsPropertiesBean.getShareCount() + 1);
                    View tvShare = holder.getViewOrNull(R.id.tv_share);
                    if (tvShare instanceof TextView) {
                        int share = newsPropertiesBean.getShareCount();
                        if (share > 0) {
                            ((TextView) tvShare).setText(NumberFormatUtils.formatCount(share));
                        } else {
                            ((TextView) tvShare).setText("");
                        }
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            ShareManager.getInstance().share(holder.getActivity(), shareInfo, false);
        }
    }

    /**
     * The rules are checked in order. First-launch basic mode always hides the bar. The horizontal
     * video channel style always shows it. isEeds shows it exactly for video items. isAiyw shows
     * it for video items with list pattern 10. Everything else hides it.
     */
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean newsItem) {
        if (AppFeatureSwitches.isFirstLaunchBasicFunction(holder.getContext())) {
            return false;
        }
        if (isHorizontalVideo2Channel()) {
            return true;
        }
        if (isEeds) {
            return newsItem.isVideo();
        }
        if (isAiyw && newsItem.isVideo() && newsItem.getMListpattern() == 10) {
            return true;
        }
        return false;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean mData, int position) {
        // Null data leaves the row unchanged. This method binds only the background and colours;
        // the remaining fields are bound by the binder methods above.
        if (mData != null) {
            bindCardMode(holder, mData, position);
            setThemeColor(holder);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        // Payloads are processed in the order they arrive, after the base handling. Payloads that
        // are not Integers, and unknown flags, are ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    Integer flag = (Integer) payload;
                    if (flag == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                        setNewsProperties(holder, newsItemBean, position);
                    } else if (flag == NewsListAdapter.HOT_NEWS_TYPE && newsItemBean.isSubscribe()) {
                        setSubscribeHeader(holder, newsItemBean, position);
                    }
                }
            }
        }
    }
}
