package cn.eltetor

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.dao.model.response.user.ServiceGroupBean
import com.dravator.basic.main.R
import com.dravator.basic.main.activity.ServiceManageActivity
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration

/**
 * The service groups, each its name and its services four to a row. In [manageMode] (the
 * common services' manager) a tap on a service puts it among the user's common services, the
 * manager's header, unless it is there already; the services already there are dimmed.
 */
class ServiceAdapter(val manageMode: Boolean) :
    BaseQuickAdapter<ServiceGroupBean, BaseViewHolder>(R.layout.service_list_item),
    FlexibleDividerDecoration.VisibilityProvider {

    override fun convert(holder: BaseViewHolder, item: ServiceGroupBean) {
        holder.setText(R.id.tv_item_name, item.groupname)
        val services = holder.getView<RecyclerView>(R.id.recyclerview_comment)
        services.layoutManager = GridLayoutManager(context, 4)
        services.isNestedScrollingEnabled = false
        val manager = context as? ServiceManageActivity
        val chosen = if (manageMode) manager?.headerData.orEmpty() else emptyList()
        val groupAdapter = object : BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.service_list_child_item) {
            override fun convert(holder: BaseViewHolder, item: ServiceBean) {
                holder.setText(R.id.tv_livehood, item.name)
                val icon = holder.getView<ImageView>(R.id.iv_livehood_pic)
                Glide.with(holder.itemView).load(item.icon).into(icon)
                holder.itemView.alpha = if (chosen.any { it.id == item.id }) 0.4f else 1f
            }
        }
        groupAdapter.setList(item.serviceList)
        if (manageMode && manager != null) {
            groupAdapter.setOnItemClickListener { _, _, position ->
                val service = groupAdapter.getItem(position)
                val header = manager.headerData
                if (header.none { it.id == service.id }) {
                    header.add(service)
                    manager.upDataHeaderAdapter()
                    notifyDataSetChanged()
                }
            }
        } else if (!manageMode) {
            groupAdapter.setOnItemClickListener { _, _, position ->
                RouteNavigator.openService(context, groupAdapter.getItem(position))
            }
        }
        services.adapter = groupAdapter
    }

    /** No divider under the header (the common services) or the last group. */
    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean =
        position < headerLayoutCount || position >= headerLayoutCount + data.size - 1
}
