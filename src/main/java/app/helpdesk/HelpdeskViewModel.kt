package app.helpdesk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.support.ReasonList
import app.support.ReasonType
import app.support.SupportState
import com.app.tgtg.model.OrderId
import helpcenter.HelpCenterParams
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help center's screens (topic, question, answer) share this view model of their activity:
 * what the help center was opened with (extra "helpcenter", or the discover card's
 * "redirectToAnswer") and the topic picked on the topic screen.
 */
class HelpdeskViewModel(handle: SavedStateHandle) : ViewModel() {
    val params: HelpCenterParams? = handle["helpcenter"] ?: handle["redirectToAnswer"]

    /** The help topics offered: the params' own, else the order topics (GO_TO_ORDER_HELP) or the general ones. */
    val topics: List<String> = params?.topics
        ?: if (handle.get<Boolean>("GO_TO_ORDER_HELP") == true) listOf("order", "pickup", "store", "food", "payment", "other")
        else listOf("order", "payment", "app", "other")

    val selectedTopic = MutableStateFlow<String?>(null)

    /** A topic id as the screens show it: "dynamic_price" reads "Dynamic price". */
    fun topicName(topic: String) = topic.replaceFirstChar(Char::uppercase).replace('_', ' ')

    /** What the contact form opens with: the order asked about (a bad order experience), else a reason the user picks. */
    fun supportState(): SupportState {
        val order = params?.order
        return SupportState(ReasonList.CONSUMER, order?.let { ReasonType.BAD_ORDER_EXPERIENCE }, false, null, order, order != null, "HelpCenter", order?.let { OrderId(it.orderId) })
    }
}
