/*
 * Draws one of two composables depending on kind. Kind 0 builds a price button from a String and a
 * click callback; any other kind builds an item card from an optional modifier and a SeltaRiaItem.
 * Both pass changed with its lowest bit set through a1 and forward defaultFlags unchanged.
 */
package app.ui.overlay

import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import seltaria.SeltaRiaComponents
import payment.PaymentComponents

class ActionLambda(
    val subject: Any?,
    val flag: Boolean,
    val payload: Any?,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<T.m_2?, Int, Unit> {
    override fun invoke(
        composer: T.m_2?,
        force: Int
    ) {
        when (kind) {
            0 -> {
                // These casts throw if subject and payload do not have the types this kind
                // expects, so the constructor arguments must match the kind.
                val price = subject as String
                val onClick = payload as Function0<*>
                PaymentComponents.PriceButton(T.t_2.a1(changed or 1), defaultFlags, composer, price, onClick, flag)
            }
            else -> {
                val modifier = subject as f0.o_2?
                val item = payload as SeltaRiaItem
                val updatedChanged = T.t_2.a1(changed or 1)
                SeltaRiaComponents.SeltaRiaItemCard(modifier, flag, item, composer, updatedChanged, defaultFlags)
            }
        }
    }
}
