/*
 * Sealed states that a micro app download reports: a start, progress as a percent, and ready with
 * an optional url. The start object is equal only to another DownloadStart.
 */
package com.dravator.basic.core.widget.web.microapp

sealed class DownloadState() {
    object DownloadStart : DownloadState() {
        override fun equals(other: Any?): Boolean = this === other || other is DownloadStart

        override fun hashCode(): Int = -2092101938

        override fun toString() = "DownloadStart"
    }

    data class DownloadProgress(val percent: Double) : DownloadState()

    data class DownloadReady(val url: String?) : DownloadState() {
        override fun toString() = "Ready(url=$url)"
    }
}
