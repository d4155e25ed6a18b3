package com.dravator.basic.dao.model.events

/**
 * 全局事件父类
 */
open class Event {
}
