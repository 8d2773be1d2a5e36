package app.main.nav

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A motion layout's transition listener made of two callbacks: onCompleted gets (layout, reached
 * state id), onStarted gets (layout, start state id, end state id).
 */
class MotionTransitionListener(
    private val onCompleted: (Any?, Any?) -> Any?,
    private val onStarted: (Any?, Any?, Any?) -> Any?,
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        onStarted(motionLayout, startId, endId)
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onCompleted(motionLayout, currentId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
