/*
 * Defines the contract for a statistics backend: setup calls (initStatistics, setDebugMode,
 * startSession), then record calls that take either a string map or fixed fields. Methods with
 * empty default bodies do nothing unless an implementation overrides them, while the rest must be
 * implemented. Every map-taking record call except recordRegister accepts a null map.
 */
package com.dravator.basic.common.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

/**
 * Extending IProvider lets ARouter create implementations and hand them out as services.
 */
interface BaseStatisticsService : IProvider {
    fun initStatistics(context: Context)

    fun isEnabled(): Boolean

    fun setDebugMode(debugMode: Boolean)

    fun startSession(context: Context, statisticMap: HashMap<String, String>)

    /**
     * An empty default body means that implementations which do not override it report nothing.
     */
    fun reportDuration(startTime: Long, timeLength: Long) {
    }

    fun setUmengChannel(umeng_channel: String, address: String) {
    }

    fun recordEvent(statisticMap: HashMap<String, String>?) {
    }

    fun recordPageView(statisticMap: HashMap<String, String>?) {
    }

    /**
     * Has no default, and unlike the other map-taking record calls it requires a non-null map.
     */
    fun recordRegister(statisticMap: HashMap<String, String>)

    fun recordLogin(statisticMap: HashMap<String, String>?) {
    }

    fun recordAction(statisticMap: HashMap<String, String>?, action: String) {
    }

    fun recordPayment(statisticMap: HashMap<String, String>?) {
    }

    fun recordClick(statisticMap: HashMap<String, String>?)

    fun recordFavorite(statisticMap: HashMap<String, String>?) {
    }

    fun recordExposure(statisticMap: HashMap<String, String>?)

    fun recordCustomEvent(statisticMap: HashMap<String, String>?)

    fun recordArticleView(
        id: String?,
        title: String?,
        publishTime: String?,
        thumbnail: String?,
        channelName: String?,
        keyword: String?
    ) {
    }

    fun recordVideoPlay(
        id: String?,
        title: String?,
        url: String?,
        channelName: String?
    )

    fun recordArticleShare(
        id: String?,
        title: String?,
        url: String?,
        channelName: String?
    )

    fun recordLinkClick(
        id: String?,
        title: String?,
        url: String?,
        channelName: String?
    ) {
    }

    fun recordShare(statisticMap: HashMap<String, String>?) {
    }

    fun recordServiceAccess(
        serviceType: String?,
        serviceName: String?,
        url: String?,
        ref: String?,
        oid: String?
    ) {
    }

    fun recordSubscribe(statisticMap: HashMap<String, String>?)

    fun recordComment(statisticMap: HashMap<String, String>?)

    /**
     * The keyword is non-null here, unlike the nullable fields of the other fixed-field record
     * calls.
     */
    fun recordSearch(keyword: String)

    fun uploadPending() {
    }

    /**
     * isReporting and clearStatistics have no defaults, so every implementation must supply them.
     */
    fun isReporting(): Boolean

    fun clearStatistics()

}
