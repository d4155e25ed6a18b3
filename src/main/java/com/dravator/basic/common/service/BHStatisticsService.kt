/*
 * Declares a statistics service that adds no members to BaseStatisticsService.
 */
package com.dravator.basic.common.service

interface BHStatisticsService : BaseStatisticsService
