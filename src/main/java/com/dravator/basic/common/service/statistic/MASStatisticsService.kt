package com.dravator.basic.common.service.statistic

/**
 * MAS 统计服务接口
 */
interface MASStatisticsService : BaseStatisticsService
