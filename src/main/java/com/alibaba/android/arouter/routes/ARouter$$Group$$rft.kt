/*
 * Registers the "rft" route group for ARouter. loadInto fills the caller's map with 24 entries,
 * each keyed by a path string. Each entry holds a RouteMeta that names the activity or fragment
 * class, its lowercased path, the group, an optional map of parameter type codes, and fixed
 * priority and extra values. Lookups into the filled map go by the key string, not by the class
 * name.
 */
package com.alibaba.android.arouter.routes

import cn.eltetor.RftAywFragment
import cn.eltetor.RftChatFragment
import cn.eltetor.RftEerduosFragment
import cn.eltetor.RftListenerRadioFragment
import cn.eltetor.RftListenerRadioMASFragment
import cn.eltetor.RftProgramCommentFragment
import cn.eltetor.RftProgramVodListFragment2
import cn.eltetor.RtfBroadcastFragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.rft.activity.RftLiveDetailActivity
import com.dravator.basic.rft.activity.RftProgramMoreActivity
import com.dravator.basic.rft.activity.RftVodDetailActivity
import com.dravator.basic.rft.activity.RftVodDetailHaveCommentActivity
import com.dravator.basic.rft.activity.RftVodMoreActivity
import com.dravator.basic.rft.activity.RftWithOutLiveActivity
import com.dravator.basic.rft.activity.RtfBroadcastDetailActivity
import com.dravator.basic.rft.activity.RtfRadioVodDetailActivity
import com.dravator.basic.rft.fragment.EPGFragment
import com.dravator.basic.rft.fragment.RFTFragment
import com.dravator.basic.rft.fragment.RadioMASFragment
import com.dravator.basic.rft.fragment.RftProgramVodListFragment
import com.dravator.basic.rft.fragment.RftSearchFragment
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment
import com.dravator.basic.rft.fragment.RftVodListFragment
import com.dravator.basic.rft.fragment.TVMASFragment

/**
 * Has no fields, so each call to loadInto writes the same 24 entries and keeps no state between
 * calls.
 */
class `ARouter$$Group$$rft` : IRouteGroup {
    /**
     * Every route is written with a plain map assignment, so an existing entry under the same key
     * is replaced rather than duplicated, and other keys in the map are left untouched.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // A null map means nothing is registered; the method returns quietly instead of throwing.
        if (atlas ==null){
            return
        }
        // Arguments in order: route type, target class, the stored path (the key lowercased, e.g.
        // "/rft/EPGFragment" becomes "/rft/epgfragment"), group "rft", the parameter-type map
        // (null means no declared parameters), then priority -1 and extra Int.MIN_VALUE, which
        // every entry here repeats.
        atlas["/rft/EPGFragment"] = RouteMeta.build(RouteType.FRAGMENT, EPGFragment::class.java, "/rft/epgfragment", "rft", null, -1, Int.MIN_VALUE)

        // Parameter names map to integer type codes. Six entries declare "channel" to 10 with
        // "type" to 3, two declare "channel" alone, and the search entry declares "searchKey" and
        // "type".
        atlas["/rft/RadioMASFragment"] = RouteMeta.build(RouteType.FRAGMENT, RadioMASFragment::class.java, "/rft/radiomasfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        atlas["/rft/RftChatFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftChatFragment::class.java, "/rft/rftchatfragment", "rft", null, -1, Int.MIN_VALUE)

        // Eight entries are RouteType.ACTIVITY and sixteen are RouteType.FRAGMENT. The type is not
        // derived from the class, so each new entry must set it by hand.
        atlas["/rft/RftLiveDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftLiveDetailActivity::class.java, "/rft/rftlivedetailactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftProgramCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftProgramCommentFragment::class.java, "/rft/rftprogramcommentfragment", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftProgramMoreActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftProgramMoreActivity::class.java, "/rft/rftprogrammoreactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftProgramVodListFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftProgramVodListFragment::class.java, "/rft/rftprogramvodlistfragment", "rft", null, -1, Int.MIN_VALUE)

        // The key ends in HorFragment, but the target is RftProgramVodListFragment2. This key is
        // distinct from "/rft/RftProgramVodListFragment", which maps to another class.
        atlas["/rft/RftProgramVodListHorFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftProgramVodListFragment2::class.java, "/rft/rftprogramvodlisthorfragment", "rft", null, -1, Int.MIN_VALUE)

        // The key is spelled Rft, but the class is RtfRadioVodDetailActivity; callers must use the
        // key exactly as written.
        atlas["/rft/RftRadioVodDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, RtfRadioVodDetailActivity::class.java, "/rft/rftradiovoddetailactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftVodDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftVodDetailActivity::class.java, "/rft/rftvoddetailactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftVodDetailHaveCommentActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftVodDetailHaveCommentActivity::class.java, "/rft/rftvoddetailhavecommentactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftVodDetailHaveCommentFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftVodDetailHaveCommentFragment::class.java, "/rft/rftvoddetailhavecommentfragment", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftVodListFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftVodListFragment::class.java, "/rft/rftvodlistfragment", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftVodMoreActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftVodMoreActivity::class.java, "/rft/rftvodmoreactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RftWithOutLiveActivity"] = RouteMeta.build(RouteType.ACTIVITY, RftWithOutLiveActivity::class.java, "/rft/rftwithoutliveactivity", "rft", null, -1, Int.MIN_VALUE)

        atlas["/rft/RtfBroadcastDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, RtfBroadcastDetailActivity::class.java, "/rft/rtfbroadcastdetailactivity", "rft", null, -1, Int.MIN_VALUE)

        // Declares only "channel", unlike most of the fragments below, which also declare "type".
        atlas["/rft/RtfBroadcastFragment"] = RouteMeta.build(RouteType.FRAGMENT, RtfBroadcastFragment::class.java, "/rft/rtfbroadcastfragment", "rft", mapOf("channel" to 10), -1, Int.MIN_VALUE)

        atlas["/rft/TVMASFragment"] = RouteMeta.build(RouteType.FRAGMENT, TVMASFragment::class.java, "/rft/tvmasfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        // From here on, keys start with a lowercase "rft" after the prefix. Map keys are
        // case-sensitive, so "/rft/RftAYWFragment" would not find this entry.
        atlas["/rft/rftAYWFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftAywFragment::class.java, "/rft/rftaywfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        atlas["/rft/rftEEDSFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftEerduosFragment::class.java, "/rft/rfteedsfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        atlas["/rft/rftFragment"] = RouteMeta.build(RouteType.FRAGMENT, RFTFragment::class.java, "/rft/rftfragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        atlas["/rft/rftListenerRadioFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftListenerRadioFragment::class.java, "/rft/rftlistenerradiofragment", "rft", mapOf("channel" to 10, "type" to 3), -1, Int.MIN_VALUE)

        // Declares only "channel". The search entry below is keyed "rftSerachFragment", and that
        // spelling must be matched exactly.
        atlas["/rft/rftListenerRadioMASFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftListenerRadioMASFragment::class.java, "/rft/rftlistenerradiomasfragment", "rft", mapOf("channel" to 10), -1, Int.MIN_VALUE)

        //广电搜索
        atlas["/rft/rftSerachFragment"] = RouteMeta.build(RouteType.FRAGMENT, RftSearchFragment::class.java, "/rft/rftserachfragment", "rft", mapOf("searchKey" to 8, "type" to 3), -1, Int.MIN_VALUE)
    }
}
