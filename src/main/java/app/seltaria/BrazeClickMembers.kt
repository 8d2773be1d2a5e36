// The Braze UI click lambdas that the merged listener (ClickActionListener) calls by their shrunk names: a content
// card's click (BaseContentCardView's bindViewHolder$lambda$0, private) and an in-app message button's click
// (DefaultInAppMessageViewWrapper's createButtonClickListeners$lambda$5$lambda$4$lambda$3$lambda$2, private), both
// reached by reflection in the served com.braze:android-sdk-ui.
package app.seltaria

import android.view.View
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper

fun BaseContentCardView<*>.a(card: Card, action: UriAction?, clicked: View) {
    BaseContentCardView::class.java.getDeclaredMethod(
        "bindViewHolder\$lambda\$0",
        BaseContentCardView::class.java, Card::class.java, UriAction::class.java, View::class.java,
    ).apply { isAccessible = true }.invoke(null, this, card, action, clicked)
}

fun DefaultInAppMessageViewWrapper.Companion.a(
    wrapper: DefaultInAppMessageViewWrapper,
    button: MessageButton,
    inAppMessage: IInAppMessageImmersive,
    clicked: View,
) {
    DefaultInAppMessageViewWrapper::class.java.getDeclaredMethod(
        "createButtonClickListeners\$lambda\$5\$lambda\$4\$lambda\$3\$lambda\$2",
        DefaultInAppMessageViewWrapper::class.java, MessageButton::class.java,
        IInAppMessageImmersive::class.java, View::class.java,
    ).apply { isAccessible = true }.invoke(null, wrapper, button, inAppMessage, clicked)
}
