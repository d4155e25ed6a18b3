/*
 * Reacts to RefreshPunchTheClockList events from the broadcast bus. It lowers the activity's
 * incomplete count by one and refreshes its pager tabs.
 */
package com.dravator.basic.me.activity

import cn.gx.city.RefreshPunchTheClockList
import kotlinx.coroutines.flow.FlowCollector

import com.dravator.basic.dao.model.events.Event

class PunchTheClockEventCollector(private val activity: PunchTheClockActivity) : FlowCollector<Event> {

    override suspend fun emit(event: Event) {
        if (event is RefreshPunchTheClockList) {
            activity.inCompleteTaskNum--
            activity.pagerAdapter.notifyDataSetChanged()
        }
    }


}
