package cn.eltetor

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that starts an activity for a result on behalf of code that has no
 * fragment or activity of its own to receive it: once added it starts the intent, and the result
 * of that request code goes to the callback.
 */
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var options: ActivityOptionsCompat? = null
    private var callback: ((Int, Intent?) -> Unit)? = null

    /**
     * Sets the request that the fragment starts once it is added.
     */
    fun startForResult(
        requestCode: Int,
        intent: Intent,
        options: ActivityOptionsCompat?,
        callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        this.requestCode = requestCode
        this.intent = intent
        this.options = options
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(request, requestCode, options?.toBundle())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            val result = callback
            intent = null
            callback = null
            result?.invoke(resultCode, data)
        }
    }
}
