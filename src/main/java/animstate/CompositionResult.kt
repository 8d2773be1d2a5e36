// Stands for com.airbnb.lottie.compose.LottieCompositionResult (rememberLottieComposition's answer)
// under the name the compiled-form reward card casts to.
package animstate

typealias CompositionResult = com.airbnb.lottie.compose.LottieCompositionResult
