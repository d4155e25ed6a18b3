/*
 * Picks and builds the Fragment that shows a ChannelBean. createChannelFragment first asks
 * createSpecialChannelFragment, which matches on the description prefix, the alias and the long
 * code; only if that gives null does it switch on the source type, handing some cases to
 * createLinkFragment, the two radio helpers or buildNewsPostcard. Each route builds an ARouter
 * path and casts what navigation() returns, usually with a Bundle that carries the channel under
 * "channel". The one piece of shared state is yypdChannelIds, which buildNewsPostcard fills as
 * news postcards are built.
 */
package cn.eltetor;

import android.content.Context;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.client.ClientUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ChannelFragmentFactory {

    /**
     * Ids of channels whose alias starts with "yypd", added by buildNewsPostcard each time it
     * builds a postcard for such a channel; being a set, a repeated id is stored once, and nothing
     * in this class removes entries.
     */
    public static HashSet<String> yypdChannelIds = new HashSet<>();

    /**
     * Returns the special-case fragment when one matches, otherwise routes by source type and
     * sub-channel settings; a null result from a branch (feature switch off, "showlive", unmatched
     * route) is replaced at the end by a TestFragment that names the source type, so callers get
     * that placeholder rather than null from these branches.
     */
    public static Fragment createChannelFragment(Context mContext, ChannelBean channelBean) {
        // Channels matched by alias, code or description take precedence over the source type
        Fragment special = createSpecialChannelFragment(mContext, channelBean);
        if (special != null) {
            return special;
        }
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        // A null source type is switched on as "" so the switch does not throw; "" matches no case
        // and lands in default.
        switch (channelBean.getSourceType() == null ? "" : channelBean.getSourceType()) {
            case "link":
                fragment = createLinkFragment(mContext, channelBean, bundle);
                break;
            case "livehood":
                // "livehood" and "wish" only get a fragment when isTopicFeatureOff() is true;
                // otherwise fragment stays null and the placeholder below is used. The cast to
                // MediaFragmentBase needs the routed class to be that type.
                if (AppFeatureSwitches.isTopicFeatureOff()) {
                    fragment = (MediaFragmentBase) ARouter.getInstance().build("/uniapp/LivelihoodTrainFragment")
                            .with(bundle).navigation();
                }
                break;
            case "wish":
                if (AppFeatureSwitches.isTopicFeatureOff()) {
                    fragment = (MediaFragmentBase) ARouter.getInstance().build("/uniapp/SmallWishFragment")
                            .with(bundle).navigation();
                }
                break;
            case "rft":
                // rftType 3 puts type 1 and uses the variant-based TV route; rftType 4 puts type 2
                // and uses the theme radio style; any other rftType goes straight to the broadcast
                // fragment with no "type" entry.
                if (channelBean.getRftType() == 3) {
                    bundle.putInt("type", 1);
                    fragment = createRftTypeThreeFragment(bundle);
                } else if (channelBean.getRftType() == 4) {
                    bundle.putInt("type", 2);
                    fragment = createRftFragment(bundle);
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/rft/RtfBroadcastFragment")
                            .with(bundle).navigation();
                }
                break;
            case "paipai":
            case "mppp":
                // "paipai" and "mppp" share one route and the same type value 210.
                bundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                        .with(bundle).navigation();
                break;
            case "mp":
                fragment = (MediaFragmentBase) ARouter.getInstance().build("/subscribe/mediaFragment")
                        .with(bundle).navigation();
                break;
            case "community":
                // The community route gets community_type true, while the bbs cases below put
                // false for their topic fragments.
                bundle.putBoolean("community_type", true);
                fragment = (Fragment) ARouter.getInstance().build("/community/fragment/community")
                        .with(bundle).navigation();
                break;
            case "channel_bbs":
            case "bbs":
                bundle.putBoolean("community_type", false);
                // Tfs1 of 0 selects the first topic layout; any other value selects the style-2
                // layout.
                if (AppThemeInstance.getInstance().getTfs1() == 0) {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment")
                            .with(bundle).navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").with(bundle).navigation();
                }
                break;

            case "live":
                // Under variant 39 a "live" channel gets the same new live fragment that "newlive"
                // gets.
                if (ChannelFlags.isVariant39()) {
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment")
                            .with(bundle).navigation();
                } else {
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveFragment")
                            .with(bundle).navigation();
                }
                break;

            case "lighthouse":
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment")
                        .with(bundle).navigation();
                break;
            case "party":
                fragment = (Fragment) ARouter.getInstance().build("/new/PartyFragment")
                        .with(bundle).navigation();
                break;
            case "newlive":
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment")
                        .with(bundle).navigation();
                break;
            // "showlive" leaves fragment null on purpose, so the result is the placeholder with
            // text "unsupport showlive".
            case "showlive":
                break;
            case "inner":
            case "topic":
            case "other":
                // Order matters: an open recommend flag wins over everything else, then
                // channelType 3 or an alias containing "_shushipin" gives the vertical short video
                // page, and only then are the sub-channel settings looked at.
                if (channelBean.isOpenRecommend()) {
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/RecommendNewsFragment")
                            .with(bundle).navigation();
                } else if (channelBean.getChannelType() == 3
                        || (channelBean.getAlias() != null && channelBean.getAlias().contains("_shushipin"))) {
                    fragment = (Fragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                            .with(bundle).navigation();
                } else {
                    // Channels that hide sub channels (isShowSub 0), and every "other" channel
                    // whatever its isShowSub, get a single list chosen by channelType; the rest
                    // get a child-channel container or a plain news list.
                    if (channelBean.getIsShowSub() == 0 || TextUtils.equals(channelBean.getSourceType(), "other")) {
                        if (channelBean.getChannelType() == 2) {
                            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                        } else if (channelBean.getChannelType() == 4) {
                            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                                    .with(bundle).navigation();
                        } else if (channelBean.getChannelType() == 5) {
                            // channelType 5 is treated like a "link" source and goes through
                            // createLinkFragment with the same bundle.
                            fragment = createLinkFragment(mContext, channelBean, bundle);
                        } else {
                            // Other channel types fall to buildNewsPostcard, which picks the
                            // first-page or normal news list by index and also records "yypd"
                            // aliases.
                            fragment = (Fragment) buildNewsPostcard(channelBean)
                                    .with(bundle).navigation();
                        }
                    } else {
                        // Sub-channel styles 1 and 3 get a child-channel container; the
                        // top-background variant is used only when isTopBackgroundStyle matches
                        // the alias for the current variant.
                        if (channelBean.getSubChannelShowStyle() == 1 || channelBean.getSubChannelShowStyle() == 3) {
                            if (isTopBackgroundStyle(channelBean)) {
                                fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildTopBackgroundChannelFragment")
                                        .with(bundle).navigation();
                            } else {
                                fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelFragment")
                                        .with(bundle).navigation();
                            }
                        } else {
                            fragment = (Fragment) buildNewsPostcard(channelBean)
                                    .with(bundle).navigation();
                        }
                    }
                }
                break;
            default: {
                // Unknown source types get a TestFragment showing the raw source type, e.g. "abc"
                // gives text "abc"; this is non-null, so the fallback below does not replace it.
                fragment = TestFragment.newInstance(channelBean.getSourceType() == null ? "" : channelBean.getSourceType(), null);
                break;
            }

        }

        // Example: source type "showlive" yields text "unsupport showlive"; a null source type
        // yields "unsupport " with a trailing space.
        fragment = fragment != null ? fragment : TestFragment.newInstance(String.format("%s %s", "unsupport", channelBean.getSourceType() == null ? "" : channelBean.getSourceType()), null);

        return fragment;
    }

    /**
     * Returns the fragment for channels recognised by description, alias or long code, or null
     * when none apply; checks run in a fixed order and the first match wins: "leader?" and
     * "showlogo?" descriptions, then "ycbkht" aliases with a query in the link, then the else-if
     * chain. It uses its own bundle, so entries put here never reach the caller's bundle.
     */
    public static Fragment createSpecialChannelFragment(Context context, ChannelBean channelBean) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        String targetValue = channelBean.getAlias();
        String targetCode = channelBean.getLongCode();
        HashMap<String, String> paraMap = null;
        String content = channelBean.getDescription();
        if (!TextUtils.isEmpty(content)) {
            // A description starting with "leader?" returns the leader list at once, before any
            // alias check.
            if (content.startsWith("leader?")) {
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListStyle4Fragment")
                        .with(bundle).navigation();
                return fragment;
            } else if (content.startsWith("showlogo?")) {
                paraMap = parseQueryParams("channel" + "://" + content);
                if (paraMap.containsKey("channelLink")) {
                    // The channel's link URL is overwritten on the caller's bean before
                    // createLinkFragment reads it, so the change persists after this call.
                    channelBean.setLinkUrl(paraMap.get("channelLink"));
                    fragment = createLinkFragment(context, channelBean, bundle);
                    return fragment;
                }
            }
        }
        // For "ycbkht" aliases the plate code, name and style come from the link query; e.g.
        // "...?plateCode=A&plateName=B&pageStyle=2" puts PLATE_CODE A, PLATE_NAME B, PAGE_STYLE 2.
        // With no usable query or a null map the else-if chain below is tried instead.
        if (!TextUtils.isEmpty(targetValue) && targetValue.startsWith("ycbkht")) {
            String linkUrl = channelBean.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("?")) {
                int start = linkUrl.indexOf("?");
                // Requires at least one character after "?"; for "a?" start is 1 and length minus
                // one is 1, so it is skipped.
                if (start < linkUrl.length() - 1) {
                    Map<String, String> map = QueryStringParser.parse(linkUrl.substring(start + 1));
                    if (map != null) {
                        bundle.putString("PLATE_CODE", map.get("plateCode"));
                        bundle.putString("PLATE_NAME", map.get("plateName"));
                        String pageStyle = map.get("pageStyle");
                        if (!TextUtils.isEmpty(pageStyle)) {
                            // pageStyle must be a decimal integer, since Integer.valueOf parses
                            // it; an empty value leaves PAGE_STYLE unset.
                            bundle.putInt("PAGE_STYLE", Integer.valueOf(pageStyle));
                        }
                        fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment")
                                .with(bundle).navigation();
                        return fragment;
                    }
                }
            }
        }


        // Only one branch of this chain runs. Branches gated by a ChannelFlags variant do not
        // route the alias anywhere else when the flag is off, e.g. "st" without variant 75 matches
        // no later branch and the method returns null.
        if (("jrcs".equals(targetValue) || "GZBank".equals(targetValue)) && ChannelFlags.isVariant77()) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/GzBankFragment")
                    .with(bundle).navigation();
        } else if ("bendi".equals(targetValue) && ChannelFlags.isVariant30()) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsLocalJiYunFragment")
                    .with(bundle).navigation();
        } else if ("st".equals(targetValue) && ChannelFlags.isVariant75()) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/STNewsListFragment")
                    .with(bundle).navigation();
        } else if ("lb".equals(targetValue) && ChannelFlags.isVariant73()) {
            // Fixed channel and program ids with RTFType 1 are passed under the same keys that
            // createLinkFragment fills from an "lb_dravator?" link.
            bundle.putString("channelId", "569a7992cab44aa0a7350f130d05e988");
            bundle.putString("programId", "38cd433fa20640d79b3e633ac2d33545");
            bundle.putInt("RTFType", 1);
            fragment = (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment")
                    .with(bundle).navigation();
        } else if ("topic_image".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsTopicOnlyImageFragment")
                    .with(bundle).navigation();
        } else if ("eerduosijujiao".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NxwJuJiaoNewsFragment")
                    .with(bundle).navigation();
        } else if (AppFeatureSwitches.isJiayuanOrShequChannel(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/fragment/ChildChannelJiaYuanFragment")
                    .with(bundle).navigation();
        } else if ("flycard".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment")
                    .with(bundle).navigation();
        } else if ("touzi".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                    .with(bundle).navigation();
        } else if ("rencai".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                    .with(bundle).navigation();
        } else if ("shequ".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                    .with(bundle).navigation();
        } else if ("policy".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/GAffairsNewsFragment")
                    .with(bundle).navigation();
        } else if ("xinhua_gyqmp".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/gyqmp/fragment/GyQmpPoliticsMainFragment")
                    .with(bundle).navigation();
        } else if ("gyrmwz".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/gyqmp/fragment/GyQmpPoliticsMain2Fragment")
                    .with(bundle).navigation();
        } else if ("gywz".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/gyqmp/fragment/GyQmpPoliticsFragment")
                    .with(bundle).navigation();
        } else if ("gydz".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/gyqmp/fragment/GyQmpAnswerPoliticsFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.startsWith("quanmeifenzhan")) {
            // Substation channels pass their thumbnail and full alias to the substation page.
            bundle.putString("photo_detail_imgsrc", channelBean.getThumb());
            bundle.putString("channelCode", targetValue);
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationFragment").
                    with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetCode) && targetCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/SubstationDetailFragment").
                    with(bundle).navigation();
        } else if ("xinhua_24_1_temp".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/TwentyFourHoursFragment").
                    with(bundle).navigation();
        } else if ("xinhua_hutu_1_temp".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/HuTuNewsFragment").
                    with(bundle).navigation();
        } else if ("zzgy_askgovernment".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/ZZGYAskPoliticsFragment").
                    with(bundle).navigation();
        } else if ("mmpoliticalleader".equals(targetValue)) {
            // Five listed variants always use the style-4 leader list; otherwise a theme leader
            // style of 4 picks another list, and any other style gets the parent leader page.
            if (ChannelFlags.isVariant74()
                    || ChannelFlags.isVariant34()
                    || ChannelFlags.isVariant17()
                    || ChannelFlags.isVariant55()
                    || ChannelFlags.isVariant58()
                    ) {
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListStyle4Fragment")
                        .with(bundle).navigation();
            } else if (AppThemeInstance.getInstance().getLeaderStyle() == 4) {
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderListNthhFragment")
                        .with(bundle).navigation();
            } else {
                fragment = (Fragment) ARouter.getInstance().build("/main/LeaderParentFragment")
                        .with(bundle).navigation();
            }
        } else if ("cloudapplicationsmartcommunity".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/SmartCommunityFragment").
                    with(bundle).navigation();
        } else if ("cloudapplicationjob".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/main/JobFragment").
                    with(bundle).navigation();
        } else if ("cankaodygz".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/FirstFocusFragment")
                    .with(bundle).navigation();
        } else if ("local_eerduosi".equals(targetValue) || "local".equals(targetValue) || "local_zhizhiguiyang".equals(targetValue) || "local_wulanchabu".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/LocalFragment")
                    .with(bundle).navigation();
        } else if ("read_news_paper".equals(targetValue)) {
            fragment = (Fragment) ARouter.getInstance().build("/news/XANewsPaperFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && (targetValue.contains("rili_") || "bsNews".equals(targetValue))) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsCalendarFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.contains("local_anqing")) {
            bundle.putParcelable("channel", channelBean);
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/DistrictFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.contains("child_channel_s4_")) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/ChildChannelS4")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && (targetValue.contains("smallvideo_fullscreen")
                || (targetValue.contains("xiaoshipin") && AppFeatureSwitches.isSmallVideoFullVideoShow()))) {
            // The argument is 0 only for the exact alias "smallvideo_fullscreen" and 1 for any
            // other match, e.g. "xiaoshipin_a" with the full-video switch on passes 1.
            bundle.putBoolean("showChannelHomeBtn",
                    AppFeatureSwitches.isShortVideoTypeNotOne(targetValue.equals("smallvideo_fullscreen") ? 0 : 1));
            fragment = (Fragment) ARouter.getInstance().build("/main/ShortVideoFullscreenFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && (targetValue.contains("dgzhibo"))) {
            fragment = (Fragment) ARouter.getInstance().build("/main/LiveFullscreenFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.equals("eerds_nuanrongrong")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/fragment/NuanRongRongFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.startsWith("dzbl")) {
            // alias format: dzbl_<width>_<height>
            String[] aliasParts = targetValue.split("_");
            // Example: "dzbl_16_9" splits to ["dzbl","16","9"] and gives custom_ratio "16:9".
            // "dzbl_16" or "dzbl_0_9" leaves fragment null, and since this is an else-if no later
            // alias branch is tried.
            if (aliasParts.length > 2) {
                String widthPart = aliasParts[1];
                String heightPart = aliasParts[2];
                if (NumberFormatUtils.isNumeric(widthPart) && NumberFormatUtils.isNumeric(heightPart)
                        && Long.parseLong(widthPart) > 0 && Long.parseLong(heightPart) > 0) {
                    bundle.putString("custom_ratio", widthPart + ":" + heightPart);
                    fragment = (Fragment) ARouter.getInstance().build("/news/fragment/CustomRatioNewsFragment")
                            .with(bundle).navigation();
                }
            }
        } else if (!TextUtils.isEmpty(targetValue) && targetValue.startsWith("collapse_")) {
            // The collapse page gets FOOT_INDEX 0 as well as the channel bundle.
            fragment = (Fragment) ARouter.getInstance().build("/main/MainCollapseFragment")
                    .withInt("FOOT_INDEX", 0)
                    .with(bundle)
                    .navigation();
        } else if (!TextUtils.isEmpty(targetValue)
                && (targetValue.equals("csj_jhy")
                || targetValue.equals("csj_hpy")
                || targetValue.equals("csj_hhl"))) {
            // jhy gives DRAW_TYPE 1 and CHANNEL_TYPE 1, hpy gives 2 and 2, hhl gives 2 and 1.
            bundle.putInt("DRAW_TYPE",
                    targetValue.equals("csj_jhy") ? 1 : 2);
            bundle.putInt("CHANNEL_TYPE",
                    targetValue.equals("csj_hpy") ? 2 :  1);
            fragment = (Fragment) ARouter.getInstance().build("/pangle/fragment/DramaFragment")
                    .with(bundle).navigation();
        }
        // Null here tells createChannelFragment to route by source type instead.
        return fragment;
    }

    /**
     * Routes by the channel's link URL; the first matching branch wins. The service, dgactivity,
     * quxian and client-URL branches build without the given bundle, so they do not receive the
     * channel; the others add it.
     */
    public static Fragment createLinkFragment(Context mContext, ChannelBean channelBean, Bundle bundle) {
        Fragment fragment;
        String linkUrl = channelBean.getLinkUrl();
        // The service link gets the variant-74 home page, a header-less service list when the
        // theme treats the channel as store-check, or else a service group built from the link's
        // parameters.
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:service")) {
            if (ChannelFlags.isVariant74()) {
                fragment = (Fragment) ARouter.getInstance().build("/xuancheng/HomeFragment")
                        .navigation();
            } else if (AppThemeInstance.getInstance().isStoreCheckChannel(mContext)) {
                fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment")
                        .withBoolean("hideHeader", true)
                        .navigation();
            } else {
                HashMap<String, String> paraMap = UrlRouter.Companion.parseParams(linkUrl);
                ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
                String id = paraMap.get("id");
                // A missing or empty id becomes "", and a non-numeric isHaveChild is printed and
                // left unset, so the group is still built.
                serviceGroupBean.setId(TextUtils.isEmpty(id) ? "" : id);
                String isHaveChild = paraMap.get("isHaveChild");
                if (isHaveChild != null) {
                    try {
                        serviceGroupBean.setIsHaveChild(Integer.parseInt(isHaveChild));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // The service page starts at root level 0 with no preloaded service list.
                fragment = (Fragment) ARouter.getInstance().build("/main/ServiceContentFragment")
                        .withParcelable("serviceGroupBean", serviceGroupBean)
                        .withParcelableArrayList("serviceList", null)
                        .withInt("rootLevel", 0)
                        .navigation();
            }
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:alias-dgactivity")) {
            fragment = (Fragment) ARouter.getInstance().build("/news/fragment/DgActivityFragment")
                    .navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("innerPage:alias-quxian")) {
            fragment = (Fragment) ARouter.getInstance().build("/main/GnhQuXianFragment")
                    .withString("url", linkUrl)
                    .navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.startsWith("lb_dravator?")) {
            if (linkUrl.contains("?")) {
                // Example: "lb_dravator?channelId=a&programId=b" splits to
                // "channelId=a&programId=b", filling channelId a and programId b with RTFType 1.
                Map<String, String> map = QueryStringParser.parse(linkUrl.split("\\?")[1]);
                if (map != null) {
                    bundle.putString("channelId", map.get("channelId"));
                    bundle.putString("programId", map.get("programId"));
                    bundle.putInt("RTFType", 1);
                }
            }
            fragment = (Fragment) ARouter.getInstance().build("/rft/RftVodDetailHaveCommentFragment").
                    with(bundle).navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && ((linkUrl.contains("xhOpenNewWindow=1")
                || linkUrl.contains(("_xhOutLink=xh"))) || linkUrl.startsWith("innerModule:"))) {
            // links opened in a new window and inner modules are shown as an empty channel page
            fragment = (Fragment) ARouter.getInstance().build("/main/EmptyChannelFragment")
                    .with(bundle).navigation();
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("wx.shuazhibo.com")) {
            bundle.putParcelable("web_bean", new WebBean(3, channelBean.getName(), linkUrl));
            fragment = (Fragment) ARouter.getInstance().build("/main/UrlChannelOrdosBroadcastFragment")
                    .with(bundle).navigation();
        } else if (ClientUtils.isClientUrl(linkUrl) && !linkUrl.contains("nory=3")) {
            if (linkUrl.contains("nory=1")) {
                fragment = ClientUrlFragments.newInstanceWithJudge(linkUrl, false);
            } else {
                fragment = ClientUrlFragments.newInstanceWithJudge(linkUrl, true);
            }
        } else {
            // Any other link, including an empty one, opens as a web channel with a back button,
            // WebBean type 3 and the channel.
            bundle.putParcelable("web_bean", new WebBean(3, channelBean.getName(), linkUrl));
            bundle.putBoolean("SHOW_LEFT_BACK", true);
            bundle.putParcelable("channel", channelBean);
            fragment = (Fragment) ARouter.getInstance().build("/main/LinkChannelFragment")
                    .with(bundle).navigation();
        }
        return fragment;
    }

    /**
     * Returns an unsent postcard without a bundle; callers add the bundle with with() and call
     * navigation(). Index 0 gets the first-page news route (a different one under variant 45), any
     * other index the normal news list.
     */
    public static Postcard buildNewsPostcard(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        if (!TextUtils.isEmpty(alias) && alias.startsWith("yypd")) {
            yypdChannelIds.add(channelBean.getId());
        }
        String target;
        if (channelBean.getIndex() == 0) {
            target = ChannelFlags.isVariant45() ? "/news/fragment/FirsAQtNewsFragment" : "/news/fragment/FirstNewsFragment";
        } else {
            target = "/news/fragment/NewsFragment";
        }

        return ARouter.getInstance().build(target);
    }

    public static Fragment createRftFragment(Bundle bundle) {
        Fragment fragment;
        String path;
        // Radio style 1, 2 and 3 pick their own routes and any other value the default radio
        // fragment.
        int radioStyle = AppThemeInstance.getInstance().getRadioChannelStyle();
        switch (radioStyle) {
            case 1:
                path = "/rft/rftListenerRadioFragment";
                break;
            case 2:
                path = "/rft/rftEEDSFragment";
                break;
            case 3:
                path = "/rft/RtfBroadcastFragment";
                break;
            default:
                path = "/rft/rftFragment";
        }
        // Variants 34 and 69 override whatever the theme style chose.
        if (ChannelFlags.isVariant34() || ChannelFlags.isVariant69()) {
            path = "/rft/RadioMASFragment";

        }
        fragment = (Fragment) ARouter.getInstance().build(path)
                .with(bundle).navigation();
        return fragment;
    }

    public static Fragment createRftTypeThreeFragment(Bundle bundle) {
        Fragment fragment;
        String path;
        // Variant groups are tested in order, so a variant in more than one group takes the first
        // group's route; variants in none get the default radio fragment.
        if (ChannelFlags.isVariant76()
                || ChannelFlags.isVariant39()
                || ChannelFlags.isVariant28()
                || ChannelFlags.isVariant45()
                ) {
            path = "/rft/rftAYWFragment";
        } else if (ChannelFlags.isVariant73()
                || ChannelFlags.isVariant64()
                || ChannelFlags.isVariant84()
                || ChannelFlags.isVariant69()
                || ChannelFlags.isVariant78()
                || ChannelFlags.isVariant16()
                ) {
            path = "/rft/rftEEDSFragment";
        } else if (ChannelFlags.isVariant34()) {
            path = "/rft/TVMASFragment";
        } else {
            path = "/rft/rftFragment";
        }
        fragment = (Fragment) ARouter.getInstance().build(path)
                .with(bundle).navigation();
        return fragment;
    }

    public static HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> parameterMap = new HashMap<>();
        if (url == null || url.isEmpty())
            return parameterMap;

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(
                UrlQuerySanitizer.getAllButNulLegal());
        sanitizer.parseUrl(url);
        Set<String> paramSet = sanitizer.getParameterSet();
        if (paramSet != null && !paramSet.isEmpty()) {
            // TreeSet iterates the parameter names in sorted order
            for (String paramName : new TreeSet<>(paramSet)) {
                String paramValue = sanitizer.getValue(paramName);
                if (paramValue != null) {
                    parameterMap.put(paramName, paramValue);
                }
            }
        }

        return parameterMap;
    }

    /**
     * Variant 77 is checked first and decides alone ("home_st" or "shipin"); variant 68 then
     * accepts only "shiting"; with neither variant every alias returns false.
     */
    public static boolean isTopBackgroundStyle(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        if (ChannelFlags.isVariant77()) {
            return "home_st".equals(alias) || "shipin".equals(alias);
        }
        if (ChannelFlags.isVariant68()) {
            return "shiting".equals(alias);
        }
        return false;
    }
}
