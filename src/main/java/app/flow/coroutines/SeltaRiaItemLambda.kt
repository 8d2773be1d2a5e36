/*
 * Wraps one call in a Function2. Variant 0 renders ItemInfoSection and any other variant renders
 * ItemDetailsSection, each with the stored modifier, item and defaults.
 */
package app.flow.coroutines

import T.t_2
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import f0.o_2
import iteminfo.ItemInfoSection
import pickup.ItemDetailsSection

class SeltaRiaItemLambda(
    @JvmField val modifier: o_2?,
    @JvmField val item: SeltaRiaItem,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * rawComposer must be a T.m_2. Bit 0 is set in changed before t_2.a1, and rawChanged is not
     * read.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as T.m_2
        when (variant) {
            0 -> {
                ItemInfoSection(modifier, item, composer, t_2.a1(changed or 1), defaults)
                return Unit
            }
            else -> {
                ItemDetailsSection(modifier, item, composer, t_2.a1(changed or 1), defaults)
                return Unit
            }
        }
    }
}
