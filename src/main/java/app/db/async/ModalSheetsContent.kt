package app.db.async

import androidx.compose.runtime.Composable

/** A list section drawn by [content] from the whole list (the charity home's reservations header). */
@Composable
fun ModalSheets(list: List<*>, content: @Composable (List<*>) -> Unit) {
    content(list)
}
