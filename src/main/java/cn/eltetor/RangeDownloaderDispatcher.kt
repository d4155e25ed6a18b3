/*
 * Chooses a downloader per response: a RangeDownloader when ResponseUtils reports range support,
 * otherwise a NormalDownloader, with a new instance each call.
 */
package cn.eltetor

import okhttp3.ResponseBody
import zlc.season.rxdownload4.downloader.RangeDownloader

object RangeDownloaderDispatcher : DownloadDispatcher {
    override fun dispatch(response: ApiResponse<ResponseBody>): Downloader {
        return if (ResponseUtils.supportsRange(response)) {
            RangeDownloader()
        } else {
            NormalDownloader()
        }
    }
}
