/*
 * Holds one mutable shared property, logger, initialized from uvc() and replaceable by any caller.
 */
package cn.eltetor

object LoggerHolder {
    @k86
    var logger: p60 = uvc()
}
