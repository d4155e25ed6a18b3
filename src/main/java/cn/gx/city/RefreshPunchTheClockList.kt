package cn.gx.city

import com.dravator.basic.dao.model.events.Event

/**
 * Posted on the BroadcastEventBus when a punch-the-clock task has all its actions done: the
 * completed list reloads and the screen's pending count goes down.
 */
class RefreshPunchTheClockList : Event()
