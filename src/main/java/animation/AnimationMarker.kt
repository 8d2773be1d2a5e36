package animation

/** A part of a Lottie animation to play: [repeatCount] times from [startFrame] to [endFrame]. */
data class AnimationFrames(val repeatCount: Int, val startFrame: Int, val endFrame: Int)

/** A named part of an animation, with what to run once it has played. */
data class AnimationMarker(val name: String, val onEnd: () -> Unit, val frames: AnimationFrames)
