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
