package app.favorites

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView.d() of the shrunk build: LottieAnimationView.playAnimation().
internal fun LottieAnimationView.d() = playAnimation()
