/*
 * Shows a swipeable full-screen gallery of image URLs passed in the intent, starting at a given
 * index, with a current/total counter. The page listener receives this activity, and updateIndex
 * keeps the counter and the index the download button saves in step. Saving runs a PhotoSaveJob on
 * the IO dispatcher, first asking for storage permission below Android 10 and retrying the save
 * from the permission result.
 */
package net.dravator.miniprogram.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravator.miniprogram.ActivityUtils
import net.dravator.miniprogram.PhotoPageChangeListener
import net.dravator.miniprogram.PhotoPagerAdapter
import net.dravator.miniprogram.PhotoSaveJob
import net.dravator.miniprogram.R

class PhotoDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Default start position when the intent has no index extra.
         */
        const val EMPTY_INDEX = 0
    }

    private lateinit var viewPager: ViewPager

    private lateinit var tvIndex: TextView

    private lateinit var ivBack: ImageView

    private lateinit var ivDownload: ImageView

    /**
     * A missing urls extra yields an empty list.
     */
    private val urlList: List<String> by lazy { intent.getStringArrayListExtra("urls") ?: emptyList() }

    private val initialIndex: Int by lazy { intent.getIntExtra("index", EMPTY_INDEX) }

    /**
     * Set by updateIndex; selects the URL in urlList that a download saves.
     */
    private var currentIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setMiuiStatusBarDark(this, true)
        ActivityUtils.setNavigationBarBlack(this)
        setContentView(R.layout.mp_activity_photo_detail)
        viewPager = requireViewById(R.id.viewPager)
        tvIndex = requireViewById(R.id.tvIndex)
        ivBack = requireViewById(R.id.ivBack)
        ivDownload = requireViewById(R.id.ivDownload)
        val params = ivBack.layoutParams as RelativeLayout.LayoutParams
        // Pushes the back button below the status bar.
        params.topMargin = ActivityUtils.getStatusBarHeight()
        ivBack.layoutParams = params
        viewPager.adapter = PhotoPagerAdapter(urlList)
        // false jumps straight to the start page without a scroll animation; the counter is set by
        // hand because this jump happens before the page listener is added.
        viewPager.setCurrentItem(initialIndex, false)
        updateIndex(initialIndex)
        viewPager.addOnPageChangeListener(PhotoPageChangeListener(this))
        ivBack.setOnClickListener { finish() }
        ivDownload.setOnClickListener {
            // From Android 10 on no runtime storage permission is requested; below it, a missing
            // grant asks for it and the save waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                return@setOnClickListener
            }
            val url = urlList[currentIndex]
            CoroutineScope(Dispatchers.IO).launch { PhotoSaveJob(this@PhotoDetailActivity, url).run() }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 matches the download request; an empty result, as when the request is
        // interrupted, is treated as a denial.
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "保存失败,请开启存储权限", Toast.LENGTH_SHORT).show()
            } else {
                val url = urlList[currentIndex]
                CoroutineScope(Dispatchers.IO).launch { PhotoSaveJob(this@PhotoDetailActivity, url).run() }
            }
        }
    }

    fun updateIndex(position: Int) {
        // Shown one-based: position 2 in a five-image list reads 3/5.
        tvIndex.text = "${position + 1}/${urlList.size}"
        currentIndex = position
    }
}
