package cn.eltetor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dravator.basic.common.utils.GlidePictureEngine
import com.luck.picture.lib.config.PictureSelectionConfig

/**
 * The app's activities: the stack of created activities (kept by ActivityLifecycleListener) and
 * the activity in front. As lifecycle callbacks it makes an activity current when it starts or
 * resumes, so the current activity is known from the first start on.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /**
     * The activity in front, or null when none is.
     */
    var currentActivity: Activity? = null

    fun currentActivity(): Activity? = currentActivity

    @Synchronized
    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * A copy of the stack, oldest first.
     */
    @Synchronized
    fun getActivities(): List<Activity> = ArrayList(activities)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // The picture picker (PictureSelector 2.7) opens only with an image loader, which a picker
        // clears when it closes: the screen in front hands the app's loader in for its pickers.
        PictureSelectionConfig.imageEngine = GlidePictureEngine
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }
}
