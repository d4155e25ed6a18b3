/*
 * Declares a service interface that inherits BaseStatisticsService without adding members.
 */
package com.dravator.basic.common.service.statistic

interface BHStatisticsService : BaseStatisticsService
