package app.store

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

// The store composables the demographics screen content calls.
object StoreComposables {
    /**
     * The picked store: its name (a tap runs [onStoreNameClicked]) and address, then a button
     * labelled [label] that runs [onFindStoreClicked]; taps only while [enabled].
     */
    @Composable
    fun StorePicker(
        storeName: String?,
        storeAddress: String?,
        label: String?,
        onFindStoreClicked: () -> Unit,
        onStoreNameClicked: () -> Unit,
        enabled: Boolean,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (storeName != null) {
                Text(
                    storeName,
                    modifier = Modifier.clickable(enabled = enabled) { onStoreNameClicked() },
                    style = AppTypography.title,
                )
            }
            if (storeAddress != null) Text(storeAddress, style = AppTypography.body, color = AppColors.textSecondary)
            OutlinedButton(onClick = onFindStoreClicked, enabled = enabled, modifier = Modifier.padding(top = 16.dp).fillMaxWidth()) {
                Text(label ?: "")
            }
        }
    }
}
