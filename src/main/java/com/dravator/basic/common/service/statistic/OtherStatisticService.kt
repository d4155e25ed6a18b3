package com.dravator.basic.common.service.statistic

/** Statistics service that keeps all default behaviour of [BaseStatisticsService]. */
interface OtherStatisticService : BaseStatisticsService
