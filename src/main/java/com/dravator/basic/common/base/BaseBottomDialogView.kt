/*
 * Provides a bottom sheet base view that a subclass fills through createContentView. Construction
 * inflates a MotionLayout shell, places the content inside it and adds the whole view to root at
 * full size. show() makes the MotionLayout visible and runs its transition to the end state.
 * dismiss() and a tap on the background run it back to start, where the MotionLayout is hidden
 * again. Subclasses follow each step through the empty open hooks.
 */
package com.dravator.basic.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.dravator.basic.common.R

/**
 * Creating an instance already adds it to root, and it stays there after dismiss; only the inner
 * MotionLayout is hidden.
 */
abstract class BaseBottomDialogView @JvmOverloads constructor(val root: ViewGroup) :
    FrameLayout(root.context) {

    val motionLayout: MotionLayout
    val contentContainer: FrameLayout
    val bgView: View

    init {
        LayoutInflater.from(context).inflate(R.layout.base_bottom_dialog_view, this, true)
        motionLayout = findViewById<MotionLayout>(R.id.motionLayout)!!
        contentContainer = findViewById<FrameLayout>(R.id.contentContainer)!!
        bgView = findViewById<View>(R.id.bgView)!!

        // createContentView is called from init, so a subclass's own properties are not yet
        // initialised when it runs.
        setContentView(createContentView(context))
        bgView.setOnClickListener { dismiss() }
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                onTransitionCompleted()
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                onTransitionProgress(progress)
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Reaching the start state hides the MotionLayout, so a dismissed sheet takes no
                // space or touches until show() makes it visible again.
                if (currentId == R.id.start) motionLayout?.visibility = View.GONE
                // isShowing is true only at the end state; any other completed state reports
                // false.
                onContentShowingChanged(currentId == R.id.end)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
    }

    private fun setContentView(view: View) {
        // Clearing first keeps exactly one content view in the container.
        contentContainer.removeAllViews()
        contentContainer.addView(view)
        root.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * onDismissed runs as soon as the reverse transition begins, not when it finishes; the end of
     * the transition is reported through onContentShowingChanged(false).
     */
    fun dismiss() {
        motionLayout.transitionToStart()
        onDismissed()
    }

    open fun onDismissed() {
    }

    open fun onShowing() {
    }

    open fun onTransitionProgress(progress: Float) {
    }

    open fun onContentShowingChanged(isShowing: Boolean) {
    }

    open fun onTransitionCompleted() {
    }

    abstract fun createContentView(context: Context): View

    /**
     * onShowing runs before the view becomes visible, so a subclass can prepare its content first.
     */
    fun show() {
        onShowing()
        motionLayout.visibility = View.VISIBLE
        motionLayout.transitionToEnd()
    }
}
