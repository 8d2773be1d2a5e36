// Stands for com.airbnb.lottie.LottieCompositionFactory: b(context, fileName) is fromAsset, its
// task seen as LottieTaskOf, whose b(listener) is LottieTask.addListener.
package P3

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

object n_2 {
    @JvmStatic
    fun b(context: Context, fileName: String): LottieTaskOf = LottieTaskOf(LottieCompositionFactory.fromAsset(context, fileName))
}

/** A LottieTask as the shrunk callers hold it: b is addListener. */
class LottieTaskOf(@JvmField val task: LottieTask<LottieComposition>) {
    fun b(listener: LottieListener<LottieComposition>): LottieTaskOf {
        task.addListener(listener)
        return this
    }
}
