/*
 * Registers every route of the "subscribe" group: loadInto writes one RouteMeta per path key into
 * the table it is handed. Each entry pairs the key with a route type (ACTIVITY, FRAGMENT or
 * PROVIDER), the destination class, a lowercased copy of the path and the group name. Some entries
 * also carry a map from parameter names to type codes. Nothing is kept between calls: each call
 * builds new RouteMeta objects and parameter maps and stores them in the caller's map, which then
 * owns them. Because plain assignment replaces, a key written twice would keep only its last
 * value.
 */
package com.alibaba.android.arouter.routes

import cn.eltetor.MediaNewsListFragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.subscribe.activity.AQMediaDetailActivity
import com.dravator.basic.subscribe.activity.InputQuestionActivity
import com.dravator.basic.subscribe.activity.MCommentsActivity
import com.dravator.basic.subscribe.activity.MCommentsDetailActivity
import com.dravator.basic.subscribe.activity.MediaChooseActivity
import com.dravator.basic.subscribe.activity.MediaDetailActivity
import com.dravator.basic.subscribe.activity.MediaFollowActivity
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity
import com.dravator.basic.subscribe.activity.MediaVerticalVideoActivity
import com.dravator.basic.subscribe.activity.MediaVideoDetailActivity
import com.dravator.basic.subscribe.activity.MyPaiListActivity
import com.dravator.basic.subscribe.activity.NewsRecommendListActivity
import com.dravator.basic.subscribe.activity.PaiPreviewActivity
import com.dravator.basic.subscribe.activity.PaiPublishActivity
import com.dravator.basic.subscribe.activity.PaiSearchSearchActivity
import com.dravator.basic.subscribe.activity.PrivateLettersDetailActivity
import com.dravator.basic.subscribe.activity.QueryQuestionByMediaActivity
import com.dravator.basic.subscribe.activity.QuestionDetailActivity
import com.dravator.basic.subscribe.activity.ReplyQuestionActivity
import com.dravator.basic.subscribe.activity.SendAndReplyMsgActivity
import com.dravator.basic.subscribe.activity.ShortVideoCommitActivity
import com.dravator.basic.subscribe.activity.StyleCardMediaActivity
import com.dravator.basic.subscribe.activity.SubsSearchActivity
import com.dravator.basic.subscribe.activity.SubscribeMoreActivity
import com.dravator.basic.subscribe.fragment.GuiYangPlusFragment
import com.dravator.basic.subscribe.fragment.JiaXiuMediaFragment
import com.dravator.basic.subscribe.fragment.JiaXiuMediaNewsFragment
import com.dravator.basic.subscribe.fragment.MediaFragment
import com.dravator.basic.subscribe.fragment.MediaLiveListFragment
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment
import com.dravator.basic.subscribe.fragment.PaiFragment
import com.dravator.basic.subscribe.fragment.PaiSearchFragment
import com.dravator.basic.subscribe.fragment.QueryQuestionByMediaFragment
import com.dravator.basic.subscribe.fragment.RecommendListFragment
import com.dravator.basic.subscribe.fragment.ServicePrivateLettersFragment
import com.dravator.basic.subscribe.fragment.SpecialListFragment
import com.dravator.basic.subscribe.fragment.SubcribeMeidaFragment
import com.dravator.basic.subscribe.fragment.SubscribeFragment
import com.dravator.basic.subscribe.fragment.SubscribeListFragment
import com.dravator.basic.subscribe.fragment.SubscribeNewsFragment
import com.dravator.basic.subscribe.fragment.SubscribeSearchFragment
import com.dravator.basic.subscribe.service.SubscribeServiceImp

/**
 * Implements the library's route-group contract. Backquotes let the class name keep its $ signs,
 * and loadInto is its only member.
 */
class `ARouter$$Group$$subscribe` : IRouteGroup {
    /**
     * Fills atlas in place and returns nothing. Entries already in atlas under other keys stay as
     * they are, while an existing entry under any key written here is overwritten.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta?>?) {
        // A null table ends the call at once, so no route of this group is added anywhere.
        atlas ?: return
        // The key keeps its mixed case, while the third argument is the same path lowercased:
        // "/subscribe/AQMediaDetailActivity" becomes "/subscribe/aqmediadetailactivity". A lookup
        // in a standard map matches only the key's exact spelling. The group argument "subscribe"
        // equals the key's first segment, and the trailing -1 and Integer.MIN_VALUE are the same
        // in every entry of this file.
        atlas["/subscribe/AQMediaDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AQMediaDetailActivity::class.java,
            "/subscribe/aqmediadetailactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                // Each put names a parameter and gives it a type code. sourceType and mediaId
                // carry different codes, so the router is told they are different types.
                put("sourceType", 3)
                put("mediaId", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
        // A null map declares no typed parameters for this route, unlike the HashMap given to the
        // entry above.
        atlas["/subscribe/InputQuestionActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            InputQuestionActivity::class.java,
            "/subscribe/inputquestionactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // FRAGMENT routes name a fragment class rather than an activity. "code" gets code 8, the
        // same code as mediaId, so both are declared with one type.
        atlas["/subscribe/JiaXiuMediaFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            JiaXiuMediaFragment::class.java,
            "/subscribe/jiaxiumediafragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("code", 8) },
            -1,
            Integer.MIN_VALUE
        )
        // MCommentsActivity and MCommentsDetailActivity are separate keys for separate classes,
        // and each is found only by its own exact key.
        atlas["/subscribe/MCommentsActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MCommentsActivity::class.java,
            "/subscribe/mcommentsactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/MCommentsDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MCommentsDetailActivity::class.java,
            "/subscribe/mcommentsdetailactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // In every entry of this file the third argument is the key lowercased, so renaming a key
        // means editing both strings together to keep them in step.
        atlas["/subscribe/MediaChooseActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaChooseActivity::class.java,
            "/subscribe/mediachooseactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // The parameter names and codes match the AQMediaDetailActivity route. The two maps are
        // distinct objects built by separate HashMap calls, so editing one leaves the other
        // unchanged.
        atlas["/subscribe/MediaDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaDetailActivity::class.java,
            "/subscribe/mediadetailactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("sourceType", 3)
                put("mediaId", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
        // The key reads MediaLiveNewsListFragment while the class is MediaLiveListFragment.
        // Callers must use the key, not the class name.
        atlas["/subscribe/MediaLiveNewsListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            MediaLiveListFragment::class.java,
            "/subscribe/medialivenewslistfragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                // Both names share code 8. searchKey appears again with the same code on the
                // subscribeSearchFragment route further down.
                put("searchKey", 8)
                put("mChannelCode", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
        // This route and the later /subscribe/shortVideoActivity route are different keys bound to
        // different classes.
        atlas["/subscribe/MediaShortVideoListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaShortVideoListActivity::class.java,
            "/subscribe/mediashortvideolistactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/MediaVerticalVideoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaVerticalVideoActivity::class.java,
            "/subscribe/mediaverticalvideoactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // PaiFragment and the later PaiSearchFragment are the Pai routes of FRAGMENT type. The
        // other Pai routes are activities.
        atlas["/subscribe/MyPaiListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MyPaiListActivity::class.java,
            "/subscribe/mypailistactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // Code 10 is used in this file for channel here and on mediaFragment, and for bundle,
        // live_media_bean and result. Most other parameters use 8, and type and sourceType use 3.
        atlas["/subscribe/PaiFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            PaiFragment::class.java,
            "/subscribe/paifragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("channel", 10) },
            -1,
            Integer.MIN_VALUE
        )
        // Both declared names end in Path and share code 8, so they are declared as one type.
        atlas["/subscribe/PaiPreviewActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PaiPreviewActivity::class.java,
            "/subscribe/paipreviewactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("videoPath", 8)
                put("coverPath", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/PaiPublishActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PaiPublishActivity::class.java,
            "/subscribe/paipublishactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // This activity key and /subscribe/fragment/PaiSearchFragment are separate entries, so
        // each is looked up independently.
        atlas["/subscribe/PaiSearchSearchActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PaiSearchSearchActivity::class.java,
            "/subscribe/paisearchsearchactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // ServicePrivateLettersFragment is registered separately under /subscribe/fragment, with
        // its own key and no parameters.
        atlas["/subscribe/PrivateLettersDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            PrivateLettersDetailActivity::class.java,
            "/subscribe/privatelettersdetailactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // The activity here and QueryQuestionByMediaFragment under /subscribe/fragment are two
        // independent routes, and neither declares parameters.
        atlas["/subscribe/QueryQuestionByMediaActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            QueryQuestionByMediaActivity::class.java,
            "/subscribe/queryquestionbymediaactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/QuestionDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            QuestionDetailActivity::class.java,
            "/subscribe/questiondetailactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/ReplyQuestionActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            ReplyQuestionActivity::class.java,
            "/subscribe/replyquestionactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/SendAndReplyMsgActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            SendAndReplyMsgActivity::class.java,
            "/subscribe/sendandreplymsgactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // A single declared parameter, with the same code 8 used by most names in this file.
        atlas["/subscribe/StyleCardMediaActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            StyleCardMediaActivity::class.java,
            "/subscribe/stylecardmediaactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("styleCardId", 8) },
            -1,
            Integer.MIN_VALUE
        )
        // The "code" name with code 8 matches the JiaXiuMediaFragment route's declaration.
        atlas["/subscribe/SubsSearchActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            SubsSearchActivity::class.java,
            "/subscribe/subssearchactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("code", 8) },
            -1,
            Integer.MIN_VALUE
        )
        // The key says contentDetailActivity while the class is MediaNewsDetailActivity.
        // MediaNewsDetailFragment is a separate FRAGMENT route further down.
        atlas["/subscribe/contentDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaNewsDetailActivity::class.java,
            "/subscribe/contentdetailactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // From here the keys add a /fragment segment, but the group argument stays "subscribe",
        // which matches only the first segment.
        atlas["/subscribe/fragment/GuiYangPlusFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            GuiYangPlusFragment::class.java,
            "/subscribe/fragment/guiyangplusfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // "type" gets code 3, as it does on mediaFragment and subscribeFragment, while "code"
        // keeps 8 as elsewhere.
        atlas["/subscribe/fragment/JiaXiuMediaNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            JiaXiuMediaNewsFragment::class.java,
            "/subscribe/fragment/jiaxiumedianewsfragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("code", 8)
                put("type", 3)
            },
            -1,
            Integer.MIN_VALUE
        )
        // Registered with no parameter map, unlike the JiaXiuMediaNewsFragment entry before it.
        atlas["/subscribe/fragment/MediaNewsDetailFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            MediaNewsDetailFragment::class.java,
            "/subscribe/fragment/medianewsdetailfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // This destination is imported from a package outside com.dravator.basic.subscribe but is
        // still registered under group "subscribe".
        atlas["/subscribe/fragment/MediaNewsListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            MediaNewsListFragment::class.java,
            "/subscribe/fragment/medianewslistfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/PaiSearchFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            PaiSearchFragment::class.java,
            "/subscribe/fragment/paisearchfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/QueryQuestionByMediaFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            QueryQuestionByMediaFragment::class.java,
            "/subscribe/fragment/queryquestionbymediafragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // RecommendListFragment is a fragment route. The /subscribe/webDetailRecommendList key at
        // the end binds NewsRecommendListActivity instead.
        atlas["/subscribe/fragment/RecommendListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            RecommendListFragment::class.java,
            "/subscribe/fragment/recommendlistfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/ServicePrivateLettersFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            ServicePrivateLettersFragment::class.java,
            "/subscribe/fragment/serviceprivatelettersfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/SpecialListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SpecialListFragment::class.java,
            "/subscribe/fragment/speciallistfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // The key repeats the class name exactly and the path is its lowercase, so a rename must
        // change the class reference, key and path together.
        atlas["/subscribe/fragment/SubcribeMeidaFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubcribeMeidaFragment::class.java,
            "/subscribe/fragment/subcribemeidafragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/SubscribeListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubscribeListFragment::class.java,
            "/subscribe/fragment/subscribelistfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/fragment/SubscribeNewsFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubscribeNewsFragment::class.java,
            "/subscribe/fragment/subscribenewsfragment",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // Like contentDetailActivity, the keys from here start with a lowercase letter after
        // /subscribe/. Callers must match that case, since the stored lowercased path is not the
        // map key.
        atlas["/subscribe/mediaFollowActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaFollowActivity::class.java,
            "/subscribe/mediafollowactivity",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // Declares two parameters: channel with code 10 and type with code 3, the same pair of
        // codes PaiFragment and subscribeFragment use for these names.
        atlas["/subscribe/mediaFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            MediaFragment::class.java,
            "/subscribe/mediafragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("channel", 10)
                put("type", 3)
            },
            -1,
            Integer.MIN_VALUE
        )
        // The only PROVIDER entry in this group. It maps a path to a service implementation class
        // rather than a screen or fragment, and it declares no parameters.
        atlas["/subscribe/mediaService"] = RouteMeta.build(
            RouteType.PROVIDER,
            SubscribeServiceImp::class.java,
            "/subscribe/mediaservice",
            "subscribe",
            null,
            -1,
            Integer.MIN_VALUE
        )
        // The key says shortVideoActivity while the class is ShortVideoCommitActivity. Its single
        // parameter "bundle" uses code 10.
        atlas["/subscribe/shortVideoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            ShortVideoCommitActivity::class.java,
            "/subscribe/shortvideoactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("bundle", 10) },
            -1,
            Integer.MIN_VALUE
        )
        atlas["/subscribe/subscribeFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubscribeFragment::class.java,
            "/subscribe/subscribefragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("type", 3) },
            -1,
            Integer.MIN_VALUE
        )
        // Declares channelCode with code 8. This is a different name from mChannelCode on the
        // MediaLiveNewsListFragment route, so the two are not interchangeable.
        atlas["/subscribe/subscribeMoreActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            SubscribeMoreActivity::class.java,
            "/subscribe/subscribemoreactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("channelCode", 8) },
            -1,
            Integer.MIN_VALUE
        )
        // searchKey uses code 8 here, as on MediaLiveNewsListFragment.
        atlas["/subscribe/subscribeSearchFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            SubscribeSearchFragment::class.java,
            "/subscribe/subscribesearchfragment",
            "subscribe",
            java.util.HashMap<String, Int>().apply { put("searchKey", 8) },
            -1,
            Integer.MIN_VALUE
        )
        // The key says videoDetailActivity while the class is MediaVideoDetailActivity.
        // live_media_bean uses code 10 and cId uses code 8.
        atlas["/subscribe/videoDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MediaVideoDetailActivity::class.java,
            "/subscribe/videodetailactivity",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("live_media_bean", 10)
                put("cId", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
        // This is the last entry, binding the key webDetailRecommendList to
        // NewsRecommendListActivity. A new route is one more assignment inside loadInto with a key
        // not used above, or it would replace that entry.
        atlas["/subscribe/webDetailRecommendList"] = RouteMeta.build(
            RouteType.ACTIVITY,
            NewsRecommendListActivity::class.java,
            "/subscribe/webdetailrecommendlist",
            "subscribe",
            java.util.HashMap<String, Int>().apply {
                put("result", 10)
                put("contentId", 8)
            },
            -1,
            Integer.MIN_VALUE
        )
    }
}
