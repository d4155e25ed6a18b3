package com.dravator.basic.common.service.statistic

/**
 * Statistics service that takes all of its behaviour from [BaseStatisticsService].
 */
interface ReadCountStatisticService : BaseStatisticsService
