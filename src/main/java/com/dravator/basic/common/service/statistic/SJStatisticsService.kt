/*
 * Declares a statistics service interface that inherits everything from BaseStatisticsService and
 * adds no members of its own.
 */
package com.dravator.basic.common.service.statistic

interface SJStatisticsService : BaseStatisticsService
