/*
 * Registers the mc group's twelve destinations, seven activities and five fragments, into the
 * route map passed in. Every key sits under /mc/activity/ whatever kind of destination it names,
 * so only the RouteType argument marks which routes are fragments. No route declares parameters,
 * and each entry passes the lower-case form of its key as the path.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.certification.activity.AuthGroupActivity
import com.dravator.certification.activity.AuthInfoActivity
import com.dravator.certification.activity.AuthInfoDetailActivity
import com.dravator.certification.activity.AuthPermissionListActivity
import com.dravator.certification.activity.LetterOfResidenceActivity
import com.dravator.certification.activity.MCertificationActivity
import com.dravator.certification.activity.RegisterCertificationActivity
import com.dravator.certification.fragment.AuthInfoFragment
import com.dravator.certification.fragment.AuthPermissionListFragment
import com.dravator.certification.fragment.McCompanyFragment
import com.dravator.certification.fragment.McGovernmentFragment
import com.dravator.certification.fragment.McPersonalFragment

/**
 * Implements IRouteGroup so that a router can add the mc group's part of its route table by
 * calling loadInto.
 */
class `ARouter$$Group$$mc` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // A null map returns before any put, so nothing is registered.
        if (atlas == null) {
            return
        }
        // The entries are put in alphabetical order of key, but the order does not affect lookup
        // because each one is stored under its own key.
        atlas["/mc/activity/AuthGroupActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AuthGroupActivity::class.java,
            "/mc/activity/authgroupactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/AuthInfoActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AuthInfoActivity::class.java,
            "/mc/activity/authinfoactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/AuthInfoDetailActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AuthInfoDetailActivity::class.java,
            "/mc/activity/authinfodetailactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This fragment sits under the activity path segment, but its type is RouteType.FRAGMENT
        // and its destination is AuthInfoFragment, so looking up this key yields a fragment route.
        atlas["/mc/activity/AuthInfoFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            AuthInfoFragment::class.java,
            "/mc/activity/authinfofragment",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/AuthPermissionListActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            AuthPermissionListActivity::class.java,
            "/mc/activity/authpermissionlistactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This route pairs with the AuthPermissionListActivity route above, and the two keys
        // differ only in their suffix. The key keeps its capitals while the stored path is
        // lower-cased, for example /mc/activity/authpermissionlistfragment.
        atlas["/mc/activity/AuthPermissionListFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            AuthPermissionListFragment::class.java,
            "/mc/activity/authpermissionlistfragment",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/LetterOfResidenceActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            LetterOfResidenceActivity::class.java,
            "/mc/activity/letterofresidenceactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/MCertificationActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            MCertificationActivity::class.java,
            "/mc/activity/mcertificationactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        // The three Mc*Fragment routes that follow have the same shape and differ only in
        // destination class and key.
        atlas["/mc/activity/McCompanyFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            McCompanyFragment::class.java,
            "/mc/activity/mccompanyfragment",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/McGovernmentFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            McGovernmentFragment::class.java,
            "/mc/activity/mcgovernmentfragment",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/mc/activity/McPersonalFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            McPersonalFragment::class.java,
            "/mc/activity/mcpersonalfragment",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This is the last entry, and a new route needs another put with a unique key, because a
        // repeated key would overwrite the earlier RouteMeta.
        atlas["/mc/activity/RegisterCertificationActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            RegisterCertificationActivity::class.java,
            "/mc/activity/registercertificationactivity",
            "mc",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
