package app.discover3

import android.widget.TextView
import app.databinding.CardLayoutBinding
import kotlin.coroutines.Continuation

/** A flash-sale card's countdown tick: the card's counter shows the time left. */
class TimerTickCallback(
    @JvmField val binding: CardLayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(timeLeft: String) {
        (binding.counterView as TextView).text = timeLeft
    }
}
