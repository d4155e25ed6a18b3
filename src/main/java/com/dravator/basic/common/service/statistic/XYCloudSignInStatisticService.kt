/*
 * Declares a statistics service type that adds nothing beyond BaseStatisticsService's inherited
 * members.
 */
package com.dravator.basic.common.service.statistic

interface XYCloudSignInStatisticService : BaseStatisticsService
