@file:Suppress("UNCHECKED_CAST")

package app.rewards

import T.composeWith
import T.m_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTextStyles

/**
 * The special reward's full text on the redeem sheet, in compiled form: run with the caller's
 * composer; [text] comes after the composer. No text shows an empty line.
 */
fun RewardFullText(changed: Int, composer: m_2, text: String?) {
    val body: @Composable () -> Unit = {
        Text(
            text = text ?: "",
            style = AppTextStyles.bodyStyle,
            color = AppColors.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
    }
    composeWith(composer, body)
}
