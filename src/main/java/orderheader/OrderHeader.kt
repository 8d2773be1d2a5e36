package orderheader

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.order.Order
import functions.ComposableFunction
import theme.AppTypography

/** The maker order screen's header: the item and the store, then the caller's [content] in the column. */
object OrderHeader {
    @JvmStatic
    fun render(order: Order, content: ComposableFunction, composer: m_2, changed: Int) = composeWith(composer) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(order.itemName ?: "", style = AppTypography.title)
            Text(order.storeNameAndBranch ?: "", style = AppTypography.body)
            content(this, m_2.of(androidx.compose.runtime.currentComposer), 0)
        }
    }
}
