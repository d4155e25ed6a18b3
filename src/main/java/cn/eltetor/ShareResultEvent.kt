package cn.eltetor

/**
 * Posted on the event bus when a share has ended; result is the answer for a web page
 * ({"code":1,"data":{"shareTo":n}}, see WebJsBridge.toShareToJson).
 */
class ShareResultEvent(val result: String?)
