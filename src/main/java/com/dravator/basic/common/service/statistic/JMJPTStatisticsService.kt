/*
 * Declares an interface that adds no members to the interface it extends.
 */
package com.dravator.basic.common.service.statistic

interface JMJPTStatisticsService : BaseStatisticsService {

}
