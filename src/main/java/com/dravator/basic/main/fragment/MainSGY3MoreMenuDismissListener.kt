/*
 * When the popup it is set on closes, MainSGY3Fragment's ivMore animates back to zero rotation.
 */
package com.dravator.basic.main.fragment

import razerdp.basepopup.BasePopupWindow

class MainSGY3MoreMenuDismissListener(private val fragment: MainSGY3Fragment) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        fragment.ivMore.animate().rotation(0f)
    }
}
