package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep
import cn.com.zennotor.ct.sdk.fusion.resolveItemData

/**
 * Feed条目的类型接口。
 */
@Keep
interface IFeedType {
    /**
     * 根据指定的Class获取对应的Feed数据。
     * @param clz 实际的类型Class
     * @return 指定类型的数据，可能为空
     */
    fun <T> getItemData(clz: Class<T>): T? {
        // Delegates to resolveItemData; implementers inherit this default and need not override
        // it.
        return resolveItemData(this, clz)
    }
}
