// Stands for statics the shrinker merged into one class: the compiled-form remember/Updater steps
// of androidx.compose.runtime (r: two replaceable groups then Composer.rememberedValue; A: the
// Updater.set body, updateRememberedValue then Composer.apply), StringBuilder concatenation (s),
// the merged click lambdas that call the caller's callback and are remembered (n, o, p; the
// first argument is the merged lambda's variant), Hilt's addOnContextAvailableListener hook that injects an activity (B), and a
// per-user flag read from the user preferences (C), and MeasureScope.layout(width, height) with a
// merged placement lambda (j).
package p

import android.content.SharedPreferences
import app.ui.base.MarkerType
import T.m_2

object e0_2 {
    @JvmStatic
    fun r(composer: m_2, key1: Int, key2: Int): Any? {
        composer.Z(key1)
        composer.Z(key2)
        return composer.P()
    }

    @JvmStatic
    fun A(value: Int, composer: m_2, key: Int, block: Function2<Any?, Any?, Unit>) {
        composer.k0(value)
        composer.c.apply<Any?, Any?>(key, block)
    }

    @JvmStatic
    fun s(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun n(variant: Int, callback: () -> Unit, composer: m_2): Any = remembered({ callback() }, composer)

    @JvmStatic
    fun o(variant: Int, callback: () -> Unit, composer: m_2): Any = remembered({ callback() }, composer)

    @JvmStatic
    fun p(variant: Int, callback: () -> Unit, composer: m_2): Any = remembered({ callback() }, composer)

    private fun remembered(action: () -> Unit, composer: m_2): Any {
        composer.k0(action)
        return action
    }

    @JvmStatic
    fun B(activity: MarkerType, variant: Int) = activity.addOnContextAvailableListener { activity.inject() }

    @JvmStatic
    fun j(scope: y0.N_2, width: Int, height: Int, placement: z.C_2): y0.M_2 =
        y0.M_2(scope.scope.layout(width, height) { placement(this) })

    @JvmStatic
    fun C(prefix: String, key: String, preferences: SharedPreferences, defaultValue: Boolean): Boolean =
        preferences.getBoolean(prefix + key, defaultValue)
}
