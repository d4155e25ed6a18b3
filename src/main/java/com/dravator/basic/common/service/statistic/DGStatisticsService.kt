/*
 * Declares DGStatisticsService, which inherits all of BaseStatisticsService and adds no members.
 */
package com.dravator.basic.common.service.statistic

interface DGStatisticsService : BaseStatisticsService
