/*
 * Declares a statistics service type that takes its whole contract from BaseStatisticsService and
 * adds no members of its own.
 */
package com.dravator.basic.common.service.statistic

interface TMStatisticsService : BaseStatisticsService
