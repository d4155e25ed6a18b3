/*
 * Binds each VodProgramBean row. convert passes the title through highlight, shows the creation
 * time as plain text and loads the cover with Glide. highlight colours every match of the key that
 * was given when the adapter was built.
 */
package cn.eltetor

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.main.R

/**
 * Radio and TV programmes found by a search: cover, title (the searched words in the theme
 * colour) and date.
 */
class SearchProgramAdapter(private val searchKey: String?) :
    BaseQuickAdapter<VodProgramBean, BaseViewHolder>(R.layout.item_search_program) {

    override fun convert(holder: BaseViewHolder, item: VodProgramBean) {
        holder.setText(R.id.tv_title, highlight(item.title ?: ""))
        holder.setText(R.id.tv_time, item.createtime ?: "")
        Glide.with(context).load(item.coverImg).into(holder.getView<ImageView>(R.id.iv_img))
    }

    private fun highlight(title: String): CharSequence {
        val key = searchKey
        // Without this check, an empty key would match at position 0 and the search below would
        // never move forward.
        if (TextUtils.isEmpty(key)) return title
        val text = SpannableString(title)
        var start = title.indexOf(key!!)
        while (start >= 0) {
            text.setSpan(
                ForegroundColorSpan(AppThemeInstance.getInstance().themeColorResource),
                start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts past the end of the last match, so matches never overlap: key
            // "aa" in "aaaa" colours 0–2 and 2–4, not 1–3.
            start = title.indexOf(key, start + key.length)
        }
        return text
    }
}
