/*
 * Behaviour 0 waits 3 seconds, then over 200 ms fades the bar out and moves it up 20 pixels. A
 * second instance with behaviour 1 then makes it INVISIBLE, which keeps its layout space.
 */
package app.ui2

import android.view.View
import com.app.tgtg.customview.MessageBarView

class MessageBarHider(private val view: MessageBarView, private val behaviour: Int = 0) : Runnable {
    override fun run() {
        when (behaviour) {
            0 -> view.animate()
                .setDuration(200)
                .alpha(0f)
                .translationY(-20f)
                .setStartDelay(3000)
                .withEndAction(MessageBarHider(view, 1))
                .start()
            else -> view.visibility = View.INVISIBLE
        }
    }
}
