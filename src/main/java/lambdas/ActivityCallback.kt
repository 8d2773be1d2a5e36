package lambdas

import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity

/** The maker order screen's callbacks by kind; kind 18 is the received button, which runs [action]. */
class ActivityCallback(private val kind: Int, private val activity: AlmeZaActivity, private val action: kotlin.jvm.functions.Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
