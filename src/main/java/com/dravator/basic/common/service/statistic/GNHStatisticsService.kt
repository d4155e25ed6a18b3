package com.dravator.basic.common.service.statistic

/**
 * 公共组件模块 统计服务。
 */
interface GNHStatisticsService : BaseStatisticsService
