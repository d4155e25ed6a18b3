/*
 * Fills a router's lookup table for the "news" group of the ARouter library, tying each path key
 * to an activity, fragment or provider class. Some entries also carry a map of named parameters
 * with type codes. The router hands a mutable map to loadInto, which fills it in one pass through
 * a chain of put calls and returns nothing; the class keeps no state of its own. Callers then find
 * a destination by the exact key strings written here. Every entry passes group "news", priority
 * -1 and -2147483648 (Int.MIN_VALUE) as extra, so entries differ only in key, route type, class,
 * lowercased path and parameter map.
 */
package com.alibaba.android.arouter.routes

import cn.eltetor.ChildChannelS4Fragment
import cn.eltetor.CustomRatioNewsFragment
import cn.eltetor.FirsAQtNewsFragment
import cn.eltetor.FirstFocusFragment
import cn.eltetor.FirstNewsFragment
import cn.eltetor.GAffairsNewsFragment
import cn.eltetor.GzBankFragment
import cn.eltetor.HuTuNewsFragment
import cn.eltetor.LabelEerDuoSiFragment
import cn.eltetor.LabelNewsFragment
import cn.eltetor.LiveFragment
import cn.eltetor.LiveFragmentRoot
import cn.eltetor.LiveNewFragment
import cn.eltetor.LiveNewOnListFragment
import cn.eltetor.LiveNewSearchFragment
import cn.eltetor.LiveOnListFragment
import cn.eltetor.LocalFragment
import cn.eltetor.NewsCalendarFragment
import cn.eltetor.NewsFragment
import cn.eltetor.NewsLocalJiYunFragment
import cn.eltetor.NewsTopicOnlyImageFragment
import cn.eltetor.NxwJuJiaoNewsFragment
import cn.eltetor.STNewsListFragment
import cn.eltetor.TopicChannelListFragment
import cn.eltetor.TopicTimeChannelListFragment
import cn.eltetor.TwentyFourHoursFragment
import cn.eltetor.XANewsPaperFragment
import cn.eltetor.ZZGYAskPoliticsFragment

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.Topic.TopicFragment
import com.dravator.basic.news.activity.ChannelEditActivity
import com.dravator.basic.news.activity.CityPickerActivity
import com.dravator.basic.news.activity.CqljPolicyActivity
import com.dravator.basic.news.activity.LettersDetailActivity
import com.dravator.basic.news.activity.LiveNewActivity
import com.dravator.basic.news.activity.LiveNewOnListActivity
import com.dravator.basic.news.activity.LiveNewPreviewActivity
import com.dravator.basic.news.activity.LiveOnListActivity
import com.dravator.basic.news.activity.LivePreviewActivity
import com.dravator.basic.news.activity.OtherSitePayActivity
import com.dravator.basic.news.detail.AudioDetailActivity
import com.dravator.basic.news.detail.FlashHotRankActivity
import com.dravator.basic.news.detail.JiaXiuGuiYangHotDetailActivity
import com.dravator.basic.news.detail.NewsCommentDetailActivity
import com.dravator.basic.news.detail.NewsCommentsActivity
import com.dravator.basic.news.detail.NewsDetailActivity
import com.dravator.basic.news.detail.NewsFlashActivity
import com.dravator.basic.news.detail.NewsFlashMoreActivity
import com.dravator.basic.news.detail.PhotoDetailActivity
import com.dravator.basic.news.detail.SpecialActivity
import com.dravator.basic.news.detail.TopicChannelListActivity
import com.dravator.basic.news.detail.TopicDetailActivity
import com.dravator.basic.news.detail.VideoDetailActivity
import com.dravator.basic.news.detail.VideoListDarkActivity
import com.dravator.basic.news.detail.VideoSingleActivity
import com.dravator.basic.news.detail.VoteDetailActivity
import com.dravator.basic.news.fragment.CqljPolicyFragment
import com.dravator.basic.news.fragment.DgActivityFragment
import com.dravator.basic.news.fragment.DistrictFragment
import com.dravator.basic.news.fragment.EntryDetailFragment
import com.dravator.basic.news.fragment.NewsDetailFragment
import com.dravator.basic.news.fragment.NonPublicFragment
import com.dravator.basic.news.fragment.PhotoDetailFragment
import com.dravator.basic.news.fragment.RecommendNewsFragment
import com.dravator.basic.news.fragment.SurveyDetailFragment
import com.dravator.basic.news.fragment.TopicBChannelFragment
import com.dravator.basic.news.fragment.TopicBWithoutChannelFragment
import com.dravator.basic.news.fragment.TopicDetailBFragment
import com.dravator.basic.news.fragment.TopicDetailCTimeFragment
import com.dravator.basic.news.fragment.TopicDetailWithChannel2Fragment
import com.dravator.basic.news.fragment.TopicDetailWithChannelFragment
import com.dravator.basic.news.fragment.TopicDetailWithoutChannelFragment
import com.dravator.basic.news.fragment.TopicTimeChannelFragment
import com.dravator.basic.news.fragment.VoteDetailFragment
import com.dravator.basic.news.fragment.WebLiveDetailFragment
import com.dravator.basic.news.live.AdDetailActivity
import com.dravator.basic.news.live.LiveActivity
import com.dravator.basic.news.live.LiveChatFragment
import com.dravator.basic.news.live.LiveReportPictureActivity
import com.dravator.basic.news.service.NewsServiceImp
import com.dravator.basic.news.video.VideoListFragment
import com.dravator.basic.news.vr.activity.VRVideoActivity

/**
 * Implements IRouteGroup, whose single method receives the map to fill. With no fields, calling
 * loadInto twice on the same map replaces each entry with a freshly built RouteMeta that holds
 * equal values, so repeated loading changes nothing a caller can observe through the keys.
 */
class `ARouter$$Group$$news` : IRouteGroup {
    /**
     * The map is filled in place and nothing is returned, so the caller keeps ownership of atlas
     * and reads the entries from it afterward. The parameter type is nullable, which is why the
     * body guards it before any put.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // Inside run, each bare put is the map's own put method. When atlas is null the whole
        // block is skipped: no route is registered and no exception is thrown. A key already
        // present in atlas is overwritten, because MutableMap.put replaces the previous value for
        // an equal key.
        atlas?.run {
            // Each key keeps its mixed case, while the path passed to RouteMeta.build is the same
            // text in lower case: this key "/news/AdDetailActivity" is stored with path
            // "/news/addetailactivity". Map lookups are case-sensitive, so asking atlas for the
            // lowercased form returns null. The single parameter name ADDetailResponse carries
            // code 10, the same code that styleCardBean, topicDetail and topicBean receive
            // elsewhere in this table.
            put(
                "/news/AdDetailActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    AdDetailActivity::class.java,
                    "/news/addetailactivity",
                    "news",
                    mapOf(
                        "ADDetailResponse" to 10
                    ),
                    -1,
                    -2147483648
                )
            )
            // Passes null for the parameter map, as most entries here do. The key drops the
            // Activity suffix that the class name carries, so route keys need not match class
            // names; the lowercased path follows the key, giving "/news/audiodetail".
            put(
                "/news/AudioDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    AudioDetailActivity::class.java,
                    "/news/audiodetail",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // First FRAGMENT entry. Routes of this type point at fragment classes rather than
            // activities, so resolving this key yields a fragment for the caller to place, not a
            // screen that is started.
            put(
                "/news/EntryDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    EntryDetailFragment::class.java,
                    "/news/entrydetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/FlashHotRankActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    FlashHotRankActivity::class.java,
                    "/news/flashhotrankactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // Declares two parameter names: styleCardBean with code 10 and isShareChannel with
            // code 0. The names are the keys this route lists for its arguments, and each code is
            // stored as given. A name passed by a caller but absent here is simply not listed for
            // this route.
            put(
                "/news/JiaXiuGuiYangHotDetailActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    JiaXiuGuiYangHotDetailActivity::class.java,
                    "/news/jiaxiuguiyanghotdetailactivity",
                    "news",
                    mapOf(
                        "styleCardBean" to 10,
                        "isShareChannel" to 0
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/LabelEerDuoSiFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    LabelEerDuoSiFragment::class.java,
                    "/news/labeleerduosifragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // LiveChatFragment is imported from the live package, unlike the other live fragments
            // in this table, which come from cn.eltetor. Route keys are not tied to packages, so
            // one group spans several packages.
            put(
                "/news/LiveChatFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    LiveChatFragment::class.java,
                    "/news/livechatfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/LiveNewSearchFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    LiveNewSearchFragment::class.java,
                    "/news/livenewsearchfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/LiveReportPictureActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LiveReportPictureActivity::class.java,
                    "/news/livereportpictureactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // This entry and the next one, NewsCommentsActivity, both pass null for parameters,
            // even though they sit next to each other in the comment area of the app.
            put(
                "/news/NewsCommentDetailActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    NewsCommentDetailActivity::class.java,
                    "/news/newscommentdetailactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/NewsCommentsActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    NewsCommentsActivity::class.java,
                    "/news/newscommentsactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // NewsDetailFragment gets its own key here, separate from "/news/webDetail" further
            // down, which targets NewsDetailActivity. Resolving one never yields the other.
            put(
                "/news/NewsDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    NewsDetailFragment::class.java,
                    "/news/newsdetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // Declares three names: contentId and channelCode share code 8, so two names of the
            // same kind get the same number, while styleCardBean keeps 10. Worked case: a caller
            // supplying all three matches every listed name; one supplying only contentId still
            // resolves, because the map only describes the names.
            put(
                "/news/NewsFlashActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    NewsFlashActivity::class.java,
                    "/news/newsflashactivity",
                    "news",
                    mapOf(
                        "styleCardBean" to 10,
                        "contentId" to 8,
                        "channelCode" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Lists the same styleCardBean and contentId pair as the route above but not
            // channelCode. The two flash routes therefore differ by exactly one declared name.
            put(
                "/news/NewsFlashMoreActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    NewsFlashMoreActivity::class.java,
                    "/news/newsflashmoreactivity",
                    "news",
                    mapOf(
                        "styleCardBean" to 10,
                        "contentId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // A fragment route can still carry a parameter map: otherSite with code 8 and type
            // with code 3. This is one of the few FRAGMENT entries with parameters; most fragments
            // here pass null.
            put(
                "/news/NonPublicFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    NonPublicFragment::class.java,
                    "/news/nonpublicfragment",
                    "news",
                    mapOf(
                        "otherSite" to 8,
                        "type" to 3
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/OherSitePayActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    OtherSitePayActivity::class.java,
                    "/news/ohersitepayactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/PhotoDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    PhotoDetailFragment::class.java,
                    "/news/photodetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // SurveyDetailFragment passes null parameters, like PhotoDetailFragment just above it.
            // Neither fragment declares any argument names in this table.
            put(
                "/news/SurveyDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    SurveyDetailFragment::class.java,
                    "/news/surveydetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // This entry and those keyed TopicBWithoutChannelFragment,
            // TopicDetailWithChannel2Fragment, TopicDetailWithChannelFragment and
            // TopicTimeChannelFragment declare the identical four-name map.
            // topicDetailJsonResponse and topicDetail use code 10, while channelName and channelId
            // use code 8. A change to one of these maps does not carry over to the others, since
            // each builds its own mapOf.
            put(
                "/news/TopicBChannelFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicBChannelFragment::class.java, "/news/topicbchannelfragment", "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/TopicBWithoutChannelFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TopicBWithoutChannelFragment::class.java,
                    "/news/topicbwithoutchannelfragment",
                    "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Has the largest map in the table, with ten names: eight use code 8 and the other
            // two, eedsBox and isChild, use 3. This key "/news/TopicDetailActivity" is distinct
            // from "/news/topicDetail" below, which targets SpecialActivity, so the two must not
            // be confused when routing.
            put(
                "/news/TopicDetailActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    TopicDetailActivity::class.java,
                    "/news/topicdetailactivity",
                    "news",
                    mapOf(
                        "detailJsonPath" to 8,
                        "contentId" to 8,
                        "eedsBox" to 3,
                        "channelName" to 8,
                        "topicContentId" to 8,
                        "title" to 8,
                        "isChild" to 3,
                        "url" to 8,
                        "channelId" to 8,
                        "longTitle" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Extends the common four-name topic map with isChild (code 3) and longTitle (code 8),
            // six names in all. This matches the isChild and longTitle codes used by
            // TopicDetailActivity.
            put(
                "/news/TopicDetailBFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicDetailBFragment::class.java, "/news/topicdetailbfragment", "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "isChild" to 3,
                        "channelId" to 8,
                        "longTitle" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Uses the names mTopicDetail and mTopicDetailJsonResponse where the sibling topic
            // fragments use topicDetail and topicDetailJsonResponse. A caller reusing the sibling
            // names for this route supplies names this entry does not list. The remaining names,
            // with their codes, match TopicDetailBFragment.
            put(
                "/news/TopicDetailCTimeFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicDetailCTimeFragment::class.java, "/news/topicdetailctimefragment", "news",
                    mapOf(
                        "mTopicDetail" to 10,
                        "channelName" to 8,
                        "isChild" to 3,
                        "channelId" to 8,
                        "mTopicDetailJsonResponse" to 10,
                        "longTitle" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/TopicDetailWithChannel2Fragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TopicDetailWithChannel2Fragment::class.java,
                    "/news/topicdetailwithchannel2fragment",
                    "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/TopicDetailWithChannelFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TopicDetailWithChannelFragment::class.java,
                    "/news/topicdetailwithchannelfragment",
                    "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Adds eedsBox with code 3 to the common four-name topic map, five names in all. It
            // shares that name and code with TopicDetailActivity.
            put(
                "/news/TopicDetailWithoutChannelFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TopicDetailWithoutChannelFragment::class.java,
                    "/news/topicdetailwithoutchannelfragment",
                    "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "eedsBox" to 3,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/TopicTimeChannelFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicTimeChannelFragment::class.java, "/news/topictimechannelfragment", "news",
                    mapOf(
                        "topicDetailJsonResponse" to 10,
                        "channelName" to 8,
                        "topicDetail" to 10,
                        "channelId" to 8
                    ),
                    -1,
                    -2147483648
                )
            )
            // Passes null, although its neighbour TopicTimeChannelFragment declares four names.
            // Keys that differ only by a List suffix can carry quite different parameter maps.
            put(
                "/news/TopicTimeChannelListFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TopicTimeChannelListFragment::class.java,
                    "/news/topictimechannellistfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // VRVideoActivity precedes VideoListDark because the entries run in plain character
            // order of their keys, where capital R sorts before lowercase i; likewise, every
            // capitalised key comes before "/news/activity/...". The order has no effect on
            // lookups, and only an insertion-ordered atlas would preserve it.
            put(
                "/news/VRVideoActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    VRVideoActivity::class.java,
                    "/news/vrvideoactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/VideoListDark",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    VideoListDarkActivity::class.java,
                    "/news/videolistdark",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // This fragment route passes null, while "/news/voteDetail" further down, which
            // targets VoteDetailActivity, declares three names. The two vote routes are separate
            // keys with separate maps.
            put(
                "/news/VoteDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    VoteDetailFragment::class.java,
                    "/news/votedetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/WebLiveDetailFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    WebLiveDetailFragment::class.java,
                    "/news/weblivedetailfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/XANewsPaperFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    XANewsPaperFragment::class.java,
                    "/news/xanewspaperfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // From here on, several keys carry a second segment, such as activity/ or fragment/,
            // before the name. The lowercased path keeps the same segments, so
            // "/news/activity/CityPickerActivity" becomes "/news/activity/citypickeractivity", and
            // the group stays "news".
            put(
                "/news/activity/CityPickerActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    CityPickerActivity::class.java,
                    "/news/activity/citypickeractivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/CqljPolicyActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    CqljPolicyActivity::class.java,
                    "/news/activity/cqljpolicyactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/LettersDetailActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LettersDetailActivity::class.java,
                    "/news/activity/lettersdetailactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // The class is written with its full package name, which names the same
            // LiveNewActivity already imported at the top. The import and this reference resolve
            // to one class.
            put(
                "/news/activity/LiveNewActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    com.dravator.basic.news.activity.LiveNewActivity::class.java,
                    "/news/activity/livenewactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/LiveNewOnListActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LiveNewOnListActivity::class.java,
                    "/news/activity/livenewonlistactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/LiveNewPreviewActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LiveNewPreviewActivity::class.java,
                    "/news/activity/livenewpreviewactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/LiveOnListActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LiveOnListActivity::class.java,
                    "/news/activity/liveonlistactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/activity/LivePreviewActivity",
                RouteMeta.build(
                    RouteType.ACTIVITY,
                    LivePreviewActivity::class.java,
                    "/news/activity/livepreviewactivity",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // The key changeChannel bears no relation to the class name ChannelEditActivity, and
            // the lowercased path "/news/changechannel" follows the key, not the class. Renaming
            // the class would leave this route string unchanged.
            put(
                "/news/changeChannel",
                RouteMeta.build(
                    RouteType.ACTIVITY, ChannelEditActivity::class.java, "/news/changechannel", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // Of the fragments under /news/fragment/, all come from the cn.eltetor package except
            // CqljPolicyFragment, DgActivityFragment, DistrictFragment and RecommendNewsFragment.
            // Those four come from com.dravator.basic.news.fragment, so moving a fragment between
            // packages needs only its import changed here.
            put(
                "/news/fragment/ChildChannelS4",
                RouteMeta.build(
                    RouteType.FRAGMENT, ChildChannelS4Fragment::class.java, "/news/fragment/childchannels4", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // CqljPolicyFragment has a key beside "/news/activity/CqljPolicyActivity" above; the
            // fragment/ and activity/ segments keep the two routes apart.
            put(
                "/news/fragment/CqljPolicyFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, CqljPolicyFragment::class.java, "/news/fragment/cqljpolicyfragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/CustomRatioNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    CustomRatioNewsFragment::class.java,
                    "/news/fragment/customrationewsfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/DgActivityFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    DgActivityFragment::class.java,
                    "/news/fragment/dgactivityfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/DistrictFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, DistrictFragment::class.java, "/news/fragment/districtfragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/FirsAQtNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, FirsAQtNewsFragment::class.java, "/news/fragment/firsaqtnewsfragment",
                    "news", null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/FirstFocusFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, FirstFocusFragment::class.java, "/news/fragment/firstfocusfragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/FirstNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, FirstNewsFragment::class.java, "/news/fragment/firstnewsfragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/GAffairsNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    GAffairsNewsFragment::class.java,
                    "/news/fragment/gaffairsnewsfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/GzBankFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, GzBankFragment::class.java, "/news/fragment/gzbankfragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/HuTuNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, HuTuNewsFragment::class.java, "/news/fragment/hutunewsfragment", "news",
                    null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/LabelNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LabelNewsFragment::class.java, "/news/fragment/labelnewsfragment", "news",
                    null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/LiveNewOnListFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LiveNewOnListFragment::class.java, "/news/fragment/livenewonlistfragment",
                    "news", null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/LiveOnListFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LiveOnListFragment::class.java, "/news/fragment/liveonlistfragment", "news",
                    null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/LocalFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LocalFragment::class.java, "/news/fragment/localfragment", "news", null, -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/NewsCalendarFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, NewsCalendarFragment::class.java, "/news/fragment/newscalendarfragment",
                    "news", null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/NewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, NewsFragment::class.java, "/news/fragment/newsfragment", "news", null, -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/NewsLocalJiYunFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    NewsLocalJiYunFragment::class.java,
                    "/news/fragment/newslocaljiyunfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/NewsTopicOnlyImageFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    NewsTopicOnlyImageFragment::class.java,
                    "/news/fragment/newstopiconlyimagefragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/NxwJuJiaoNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, NxwJuJiaoNewsFragment::class.java, "/news/fragment/nxwjujiaonewsfragment",
                    "news", null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/RecommendNewsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, RecommendNewsFragment::class.java, "/news/fragment/recommendnewsfragment",
                    "news", null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/STNewsListFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, STNewsListFragment::class.java, "/news/fragment/stnewslistfragment", "news",
                    null, -1, -2147483648
                )
            )
            put(
                "/news/fragment/TwentyFourHoursFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    TwentyFourHoursFragment::class.java,
                    "/news/fragment/twentyfourhoursfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            put(
                "/news/fragment/ZZGYAskPoliticsFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT,
                    ZZGYAskPoliticsFragment::class.java,
                    "/news/fragment/zzgyaskpoliticsfragment",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // "/news/fragment/liveFragment" maps to LiveFragment, while "/news/liveFragment"
            // further down maps to LiveFragmentRoot. Only the fragment/ segment separates the two
            // keys. The lowercase first letter of the last segment still matters, since lookups
            // are case-sensitive.
            put(
                "/news/fragment/liveFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LiveFragment::class.java, "/news/fragment/livefragment", "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // Maps the lowercase-led key liveNewFragment to LiveNewFragment. The lowercased path
            // "/news/fragment/livenewfragment" only drops the capital N.
            put(
                "/news/fragment/liveNewFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LiveNewFragment::class.java, "/news/fragment/livenewfragment", "news",
                    null, -1, -2147483648
                )
            )
            // LiveActivity declares five names: detailJsonPath, contentId, channelName and
            // channelId use code 8, and liveState uses 3. These codes match the ones the same
            // names carry on the topic and video routes.
            put(
                "/news/liveDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, LiveActivity::class.java, "/news/livedetail", "news", mapOf(
                        "detailJsonPath" to 8,
                        "contentId" to 8,
                        "channelName" to 8,
                        "channelId" to 8,
                        "liveState" to 3
                    ), -1, -2147483648
                )
            )
            // The short key "/news/liveFragment" targets LiveFragmentRoot, which is distinct from
            // LiveFragment under the fragment/ segment.
            put(
                "/news/liveFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, LiveFragmentRoot::class.java, "/news/livefragment", "news", null, -1,
                    -2147483648
                )
            )
            // The only PROVIDER entry in this table. It points at the service implementation
            // NewsServiceImp rather than at a screen or a fragment, so resolving this key yields a
            // service object instead of anything shown to the user.
            put(
                "/news/newsService",
                RouteMeta.build(
                    RouteType.PROVIDER,
                    NewsServiceImp::class.java,
                    "/news/newsservice",
                    "news",
                    null,
                    -1,
                    -2147483648
                )
            )
            // Declares seven names: mPhotoType and photo_index use code 3, isBottomNumShow uses 0,
            // and the four remaining string-like names use 8. Code 0 also appears for
            // isShareChannel and showSmall, so names sharing a code need not share a meaning.
            put(
                "/news/photoDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, PhotoDetailActivity::class.java, "/news/photodetail", "news", mapOf(
                        "mPhotoType" to 3,
                        "mArticleId" to 8,
                        "picString" to 8,
                        "photo_index" to 3,
                        "isBottomNumShow" to 0,
                        "channelName" to 8,
                        "channelId" to 8
                    ), -1, -2147483648
                )
            )
            // TopicChannelListActivity takes a single name, topicBean, with code 10. The fragment
            // route keyed topicChannelListFragment just below declares none.
            put(
                "/news/topicChannelList",
                RouteMeta.build(
                    RouteType.ACTIVITY, TopicChannelListActivity::class.java, "/news/topicchannellist", "news",
                    mapOf("topicBean" to 10), -1, -2147483648
                )
            )
            put(
                "/news/topicChannelListFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicChannelListFragment::class.java, "/news/topicchannellistfragment",
                    "news", null, -1, -2147483648
                )
            )
            // Targets SpecialActivity with no parameters, even though the key reads topicDetail.
            // The class named TopicDetailActivity is reached only through
            // "/news/TopicDetailActivity".
            put(
                "/news/topicDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, SpecialActivity::class.java, "/news/topicdetail", "news", null, -1,
                    -2147483648
                )
            )
            // TopicFragment is imported from the Topic package and declares searchKey with code 8.
            // The route keyed videoFragment below declares the same single name and code.
            put(
                "/news/topicFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, TopicFragment::class.java, "/news/topicfragment", "news",
                    mapOf("searchKey" to 8),
                    -1,
                    -2147483648
                )
            )
            // Declares contentId, channelName and channelId with code 8 and contentType with 3.
            // "/news/webDetail" at the end of the table declares exactly the same four names and
            // codes.
            put(
                "/news/videoDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, VideoDetailActivity::class.java, "/news/videodetail", "news", mapOf(
                        "contentId" to 8,
                        "channelName" to 8,
                        "contentType" to 3,
                        "channelId" to 8
                    ), -1, -2147483648
                )
            )
            // VideoListFragment declares only searchKey (code 8), the same map as topicFragment,
            // so a caller can pass a search term the same way to either route.
            put(
                "/news/videoFragment",
                RouteMeta.build(
                    RouteType.FRAGMENT, VideoListFragment::class.java, "/news/videofragment", "news", mapOf(
                        "searchKey" to 8
                    ), -1, -2147483648
                )
            )
            // Declares videoUrl and videoImg with code 8 and showSmall with 0. None of these three
            // names appears on any other route in this table.
            put(
                "/news/videoSingleDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, VideoSingleActivity::class.java, "/news/videosingledetail", "news", mapOf(
                        "videoUrl" to 8,
                        "videoImg" to 8,
                        "showSmall" to 0
                    ), -1, -2147483648
                )
            )
            // Declares webUrl and contentId with code 8 and contentType with 3. It shares
            // contentType and its code with the video and web detail routes.
            put(
                "/news/voteDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, VoteDetailActivity::class.java, "/news/votedetail", "news", mapOf(
                        "webUrl" to 8,
                        "contentId" to 8,
                        "contentType" to 3
                    ), -1, -2147483648
                )
            )
            // Last entry. webDetail targets NewsDetailActivity with the same four-name map as
            // videoDetail. After this put the run block ends: nothing else is registered and
            // loadInto returns without a value.
            put(
                "/news/webDetail",
                RouteMeta.build(
                    RouteType.ACTIVITY, NewsDetailActivity::class.java, "/news/webdetail", "news", mapOf(
                        "contentId" to 8,
                        "channelName" to 8,
                        "contentType" to 3,
                        "channelId" to 8
                    ), -1, -2147483648
                )
            )
        }
    }
}
