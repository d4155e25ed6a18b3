package cn.eltetor

import com.dravator.basic.dao.model.events.RefreshUserInfoEvent

/**
 * Tells the screens that show the signed-in user that the user's details changed, so they fetch
 * them again; nothing is sent without a signed-in user.
 */
object UserInfoNotifier {

    fun notifyChanged() {
        val manager = UserInfoManager.getInstance()
        if (!manager.hasId()) {
            return
        }
        val event = RefreshUserInfoEvent()
        event.userId = manager.userId
        EventBusHelper.getDefault().post(event)
    }
}
