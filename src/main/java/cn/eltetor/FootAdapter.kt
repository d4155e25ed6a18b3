/*
 * Builds and restyles the foot bar's item views without a list widget. createView inflates one
 * binding per index and records it in items, and every later change works only on recorded
 * bindings. setSelectedPosition and setBlackMode store their state and rebind each recorded item,
 * and bind picks the text colour and icon from that state. setCount changes only the badge and
 * bind never touches it, so badges survive selection changes.
 */
package cn.eltetor

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ItemFootNavBinding
import com.dravator.basic.main.launch.SplashMainActivity

/**
 * The items of the home screen's foot bar: one per foot of the app config, with its icon, its
 * name and a count badge. A tap opens the foot's page; the selected item takes the theme colour
 * (white in black mode).
 */
class FootAdapter(private val activity: SplashMainActivity, private val footList: List<FootListBean>) {

    /**
     * Keyed by foot index. Calling createView again for an index replaces the stored binding.
     */
    private val items = HashMap<Int, ItemFootNavBinding>()
    /**
     * Starts at 0, so the first item is styled as selected before any tab change arrives.
     */
    private var selectedPosition = 0
    private var blackMode = false

    val count: Int
        get() = footList.size

    fun getItem(index: Int): FootListBean = footList[index]

    fun createView(context: Context, index: Int): View {
        val binding = ItemFootNavBinding.inflate(LayoutInflater.from(context))
        val bean = footList[index]
        binding.tvFootName.text = bean.name
        binding.tvFootNum.visibility = View.GONE
        // Moves the main pager straight to this foot's page, without smooth scrolling.
        binding.root.setOnClickListener { activity.viewPagerMain.setCurrentItem(index, false) }
        items[index] = binding
        bind(index)
        return binding.root
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        items.keys.forEach { bind(it) }
    }

    fun setBlackMode(blackMode: Boolean) {
        this.blackMode = blackMode
        items.keys.forEach { bind(it) }
    }

    /**
     * The count badge of the item: hidden at 0, "99+" above 99.
     */
    fun setCount(index: Int, count: Int) {
        // A count for an index whose view isn't created yet is dropped. A count of 150 shows
        // "99+", and 0 hides the badge.
        val binding = items[index] ?: return
        binding.tvFootNum.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvFootNum.text = if (count > 99) "99+" else count.toString()
    }

    private fun bind(index: Int) {
        val binding = items[index] ?: return
        val bean = footList[index]
        val selected = index == selectedPosition
        val context = binding.root.context
        // Selected in black mode gives white, selected otherwise gives the theme value used
        // directly as a colour, and unselected gives the color_99 resource.
        val color = when {
            selected && blackMode -> ContextCompat.getColor(context, R.color.white)
            selected -> AppThemeInstance.getInstance().themeColorResource
            else -> ContextCompat.getColor(context, R.color.color_99)
        }
        binding.tvFootName.setTextColor(color)
        // A selected item falls back to its normal icon when it has no active icon. With no icon
        // at all, the view is hidden so it shows no leftover picture.
        val icon = if (selected && !TextUtils.isEmpty(bean.iconActive)) bean.iconActive else bean.icon
        if (TextUtils.isEmpty(icon)) {
            binding.ivFootIcon.visibility = View.GONE
        } else {
            binding.ivFootIcon.visibility = View.VISIBLE
            Glide.with(context).load(icon).into(binding.ivFootIcon)
        }
    }
}
