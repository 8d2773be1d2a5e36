package survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nps.rating.DonationViewModel
import app.nps.rating.ItemListener
import app.nps.rating.NpsItem
import app.nps.rating.NpsRatingAdapter

/**
 * The NPS card for [item] (NpsRatingAdapter's row: the 0 to 10 score, the feedback, the thanks);
 * once the feedback is submitted the item goes to [onSubmit], and the card goes when it is closed
 * or its thanks were shown.
 */
@Composable
fun npsSurvey(item: NpsItem, onSubmit: (NpsItem) -> Unit, modifier: Modifier = Modifier) {
    var open by remember { mutableStateOf(true) }
    if (!open) return
    AndroidView(modifier = modifier, factory = { context ->
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NpsRatingAdapter(object : ItemListener {
                override fun onItemSelected(item: NpsItem, position: Int) {
                    if (item.viewState == DonationViewModel.ViewStateThankYou) onSubmit(item)
                }

                override fun onPositionSelected(position: Int) {
                    open = false
                }
            }, arrayListOf(item))
        }
    })
}
