package buttons

import T.composeWith
import T.m_2
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The maker order screen's buttons, drawn with the caller's composer. */
object OrderButtons {
    /** Asks for help with the order. */
    @JvmStatic
    fun SupportButton(onClick: kotlin.jvm.functions.Function0<*>, composer: m_2, changed: Int) = composeWith(composer) {
        TextButton(onClick = { onClick() }) { Text(stringResource(R.string.order_help_title)) }
    }

    /** Tells that the order arrived. */
    @JvmStatic
    fun ReceivedButton(onClick: kotlin.jvm.functions.Function0<*>, composer: m_2, changed: Int) = composeWith(composer) {
        Button(onClick = { onClick() }) { Text(stringResource(R.string.order_received)) }
    }
}
