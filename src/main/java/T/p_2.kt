// Stands for the runtime statics of kotlin.jvm.internal.p_2 that the compiled-form reward card
// calls (invalidApplier q, currentCompositeKeyHash n) outside the kotlin package: Robolectric's
// sandbox leaves kotlin.* classes to the app's class loader, so a call from there with the
// sandbox's T.m_2 breaks the loader constraint.
package T

object p_2 {
    @JvmStatic
    fun q(): Nothing = kotlin.jvm.internal.p_2.q()

    @JvmStatic
    fun n(composer: m_2): Int = composer.compoundKeyHash
}
