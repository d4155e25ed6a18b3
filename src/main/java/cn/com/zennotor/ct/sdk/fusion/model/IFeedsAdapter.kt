package cn.com.zennotor.ct.sdk.fusion.model

import android.content.Context
import android.view.View

import androidx.annotation.Keep

/**
 * SDK加载的FeedsList对应的适配器实现设计。实现该接口以接管指定的ItemView的显示逻辑。
 */
@Keep
interface IFeedsAdapter {
    /**
     * 当前的Adapter是否支持外部处理指定类型的ViewHolder创建。
     * @param type 检查的具体的类型。
     * @return true，当前Adapter可以正常处理指定类型的ViewHolder加载。
     *         false，当前Adapter不支持指定类型的ViewHolder加载。
     */
    fun handleFeedType(type: Class<out IFeedType>): Boolean

    /**
     * 当前Adapter执行实际的ViewHolder加载回调。返回需要显示的View，数据绑定在{@see onBindView}中进行。
     * @param context 当前的Context上下文。
     * @param type 需要创建的具体的Feed类型。
     * @return 需要显示的View对象。
     */
    fun onCreateFeedView(context: Context, type: Class<out IFeedType>) : View?

    /**
     * 当前Holder对应的数据绑定回调。
     * @param view 当前需要绑定数据的目标View对象。
     * @param itemData 当前的Feed对应的数据实体对象。
     */
    fun onBindView(view: View, itemData: IFeedType)
}
