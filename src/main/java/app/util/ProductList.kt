package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.charity.ui.PartnersSection

/** The charity's partners, one per line (the home shows them while no donation is offered). */
@Composable
fun ProductList(list: List<*>) {
    PartnersSection(list, currentComposer, 0)
}
