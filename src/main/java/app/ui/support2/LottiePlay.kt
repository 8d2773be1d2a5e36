package app.ui.support2

import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView.e() of the shrunk build: LottieAnimationView.playAnimation().
internal fun LottieAnimationView.e() = playAnimation()
