package onboarding

import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ItemViewBinding2
import com.airbnb.lottie.LottieAnimationView

// The onboarding page's names for the views its ItemViewBinding2 holds (see
// OnboardingAdapter.onCreateViewHolder): the animation, the title and the body.
internal val ItemViewBinding2.leftView: LottieAnimationView get() = viewForeground as LottieAnimationView
internal val ItemViewBinding2.counterView: TextView get() = viewBackground as TextView
internal val ItemViewBinding2.labelView: TextView get() = textViewDescription

// ViewPager2 and OnBackPressedDispatcher members under the shrunk names OnboardingFragment calls:
// a registers a page callback, d.b.remove unregisters it (mExternalPageChangeCallbacks.mCallbacks);
// the dispatcher's a is addCallback(owner, callback).
internal fun ViewPager2.a(callback: ViewPager2.OnPageChangeCallback) = registerOnPageChangeCallback(callback)

internal class PageCallbacks(private val pager: ViewPager2) {
    val b = this

    fun remove(callback: ViewPager2.OnPageChangeCallback) = pager.unregisterOnPageChangeCallback(callback)
}

internal val ViewPager2.d: PageCallbacks get() = PageCallbacks(this)

internal fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
