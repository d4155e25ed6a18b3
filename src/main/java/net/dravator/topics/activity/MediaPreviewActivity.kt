/*
 * A full-screen pager previews a list of images or videos passed in through intent extras, and can
 * let the user delete the current item. Extras are read lazily, and mediaList uses !!, so the
 * Intent must carry MEDIA_LIST or the first access throws. Deleting edits mediaList in place,
 * updates the adapter and page label, and sets mediaDeleted so that leaving returns the shortened
 * list as RESULT_OK.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.eltetor.MediaPreviewPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.widget.CommonDialogFragment
import com.dravator.basic.core.base.BaseTitleActivity
import com.luck.picture.lib.config.PictureMimeType
import net.dravator.topics.R
import net.dravator.topics.databinding.ScActivityMediaPreviewBinding

@Route(path = "/topics/MediaPreviewActivity")
class MediaPreviewActivity : BaseTitleActivity<ScActivityMediaPreviewBinding>(){

    private lateinit var pagerAdapter: MediaPreviewPagerAdapter
    private lateinit var deleteDialog: CommonDialogFragment
    private val mediaType: Int by lazy {
        intent.getIntExtra(
            MEDIA_TYPE,
            PictureMimeType.ofImage()
        )
    }
    private val selectIndex: Int by lazy {
        intent.getIntExtra(
            SELECT_INDEX,
            0
        )
    }
    private val showDeleteButton: Boolean by lazy {
        intent.getBooleanExtra(
            SHOW_DEL_BTN,
            false
        )
    }
    private val mediaList: ArrayList<String> by lazy {
        intent.getStringArrayListExtra(
            MEDIA_LIST
        )!!
    }
    private var mediaDeleted = false

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        binding.ivBack.setOnClickListener { onBackPressed() }
        if (showDeleteButton) {
            binding.ivDel.visibility = View.VISIBLE
            binding.ivDel.setOnClickListener{showDeleteDialog()}
        }
        // The page label is filled in only when there is more than one item; with a single item it
        // keeps its layout value. selectIndex + 1 turns the zero-based index into a one-based
        // page, so index 1 of 3 items passes 2 and 3 to the format.
        if (mediaList.size > 1) {
            binding.tvPageNum.text = getString(
                R.string.page_num_format,
                selectIndex + 1,
                mediaList.size
            )
        }
        val viewPager = binding.viewPager
        pagerAdapter = MediaPreviewPagerAdapter(this, mediaType, mediaList)
        viewPager.adapter = pagerAdapter
        // Passing false jumps straight to the chosen page without a scroll animation.
        viewPager.setCurrentItem(selectIndex, false)
        viewPager.registerOnPageChangeCallback(PageChangeListener(binding, this))
    }

    private fun showDeleteDialog() {
        deleteDialog = CommonDialogFragment
            .Builder()
            .setResLayoutId(
                if (mediaType == PictureMimeType.ofVideo()) {
                    R.layout.sc_dialog_layout_del_media
                } else {
                    R.layout.sc_dialog_layout_del_image
                }
            )
            .setCancelable2(true)
            .setGravity(Gravity.BOTTOM)
            .setResStyle(R.style.ActionSheetDialogAnimation)
            .setCancelTouchOut(true)
            .createWithListener { v: View ->
                v.apply {
                    findViewById<View>(R.id.btn_del)!!
                        .setOnClickListener{
                            mediaDeleted = true
                            deleteDialog.dismiss()
                            // The item removed is the one on screen when the delete button is
                            // tapped. The adapter is then told about the removal and about the
                            // shifted positions from index to the end.
                            val index: Int = binding.viewPager.currentItem
                            mediaList.removeAt(index)
                            pagerAdapter.notifyItemRemoved(index)
                            pagerAdapter.notifyItemRangeChanged(index, pagerAdapter.itemCount - index)
                            // With two or more items left, the label shows the pager's current
                            // page and the new count; deleting one of 3 items leaves a count of 2.
                            // With one item left the label is hidden. With none left the screen
                            // closes through onBackPressed, which returns the now empty list.
                            if (mediaList.size != 0) {
                                if (mediaList.size != 1) {
                                    binding.tvPageNum.text = getString(
                                        R.string.page_num_format,
                                        binding.viewPager.currentItem + 1,
                                        mediaList.size
                                    )
                                } else {
                                    binding.tvPageNum.visibility = View.GONE
                                }
                            } else {
                                onBackPressed()
                            }
                        }
                    findViewById<View>(R.id.btnCancel)!!
                        .setOnClickListener{
                            deleteDialog.dismiss()
                        }
                }
            }
        deleteDialog.showDialog(supportFragmentManager)
    }

    override fun onBackPressed() {
        // The result is set only after a deletion, by writing the edited list back under
        // MEDIA_LIST in the launching Intent. With no deletion the caller gets the default result.
        if (mediaDeleted) {
            intent.putStringArrayListExtra(
                MEDIA_LIST,
                mediaList
            )
            setResult(RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    private class PageChangeListener(
        private val binding: ScActivityMediaPreviewBinding,
        private val activity: MediaPreviewActivity
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * The count comes from the adapter's itemCount rather than mediaList. The text is set
         * regardless of the label's visibility; position 0 shows page 1.
         */
        override fun onPageSelected(position: Int) {
            binding.tvPageNum.text = activity.getString(
                R.string.page_num_format,
                position + 1,
                activity.pagerAdapter.itemCount
            )
        }
    }

    companion object {
        const val MEDIA_LIST = "MEDIA_LIST"
        const val SELECT_INDEX = "SELECT_INDEX"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val SHOW_DEL_BTN = "SHOW_DEL_BTN"
    }
}
