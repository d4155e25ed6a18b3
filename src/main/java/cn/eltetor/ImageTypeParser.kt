/*
 * Contract for reading an image stream's header value and reporting its ImageType; both methods
 * may throw IOException, and -1 is named UNKNOWN_TYPE.
 */
package cn.eltetor

import com.forjrking.lubankt.parser.ImageType
import java.io.IOException
import java.io.InputStream

interface ImageTypeParser {

    companion object {
        const val UNKNOWN_TYPE = -1
    }

    @Throws(IOException::class)
    fun readHeaderValue(
        input: InputStream
    ): Int


    /**
     * 获取文件流类型
     *
     * @param input 文件流
     * @return 文件类型
     */
    @Throws(IOException::class)
    fun getType(input: InputStream): ImageType
}
