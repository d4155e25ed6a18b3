/*
 * Holds one mutable Int subscribe flag, passed in at construction.
 */
package com.dravator.basic.dao.model.others.jsbridge

class XhJsSubscribeBean(
    var isSubscribe: Int//是否关注
)
