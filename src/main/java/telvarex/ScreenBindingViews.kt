package telvarex

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRowBinding
import app.databinding.ScreenBinding
import com.app.tgtg.customview.GenericErrorView

// The money saved screen's views in its ScreenBinding (type 2), by the list code's names.
val ScreenBinding.firstView: CardRowBinding get() = firstChild as CardRowBinding
val ScreenBinding.secondView: RecyclerView get() = secondChild as RecyclerView
val ScreenBinding.thirdView: View get() = thirdChild
val ScreenBinding.fourthView: GenericErrorView get() = fourthChild as GenericErrorView
val ScreenBinding.sixthView: TextView get() = sixthChild as TextView

/** Scrolls the month list to [position] (RecyclerView.smoothScrollToPosition). */
fun RecyclerView.l0(position: Int) = smoothScrollToPosition(position)

/** The money saved screen's loader, by the list code's name. */
val com.app.tgtg.activities.tabprofile.impact.telvarex.TelvaRexActivity.loader: app.ui2.LoadingPopup
    get() = loaderView

/** GenericErrorView.showErrors, by the list code's name. */
fun GenericErrorView.showError(error: com.app.tgtg.model.local.GenericErrors) = showErrors(error)
