/*
 * Receives a timestamp and a params string. The default implementation ignores both.
 */
package com.dravator.client.count

interface UniqueIdCallback {
    fun onCall(timeStamp: String?, params: String?) {}
}
