/*
 * Process-wide event bus: postEvent emits into one private MutableSharedFlow, and subscribers
 * collect its read-only events view.
 */
package com.dravator.basic.dao.model.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object BroadcastEventBus {

    // 创建一个 MutableSharedFlow
    private val _events = MutableSharedFlow<Event>()

    // 公开一个 SharedFlow 供订阅者使用
    val events: SharedFlow<Event> = _events.asSharedFlow()

    // 发送事件
    suspend fun <T : Event> postEvent(event: T) {
        // Only Event subclasses are accepted here because of the type bound.
        _events.emit(event)
    }

}
