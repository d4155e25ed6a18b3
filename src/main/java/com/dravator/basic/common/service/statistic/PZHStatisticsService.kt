package com.dravator.basic.common.service.statistic

/**
 * I功能：统计服务
 */
interface PZHStatisticsService : BaseStatisticsService
