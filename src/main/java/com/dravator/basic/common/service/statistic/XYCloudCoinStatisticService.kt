/*
 * Declares a statistics service interface that inherits every member from BaseStatisticsService
 * and adds none of its own.
 */
package com.dravator.basic.common.service.statistic

interface XYCloudCoinStatisticService : BaseStatisticsService
