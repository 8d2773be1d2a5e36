/*
 * Runs one of four callbacks picked by selector, casting target and arg to the types each branch
 * needs, so a mismatched pair throws ClassCastException. Selector 0 hands o_2.n a route built from
 * an ItemId. Selector 1 makes two bottom navigation views visible. Selector 2 stores a new overall
 * rating and clears the dependent answers when the 3-star boundary is crossed. Any other selector
 * writes the chosen Server into the fragment's view model, and each branch returns Unit.
 */
package app.navigation

import android.view.View
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.Server
import app.databinding.BottomNavViews
import androidx.navigation.NavHostController
import e2.o_2
import gc.M_2
import kotlinx.coroutines.launch
import rating.ResetRatingState
import app.serverselection.ServerSelectionFragment

/**
 * target is cast differently per selector: NavHostController for 0, BottomNavViews for 1,
 * RatingQuestionsFragment for 2, and ServerSelectionFragment for anything else.
 */
class CallbackHandler(val target: Any?, val selector: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                val itemId = arg as ItemId
                val navController = target as NavHostController
                // The route is "donation_item/" followed by the ItemId's string form, passed along
                // with null and 6.
                o_2.n(navController, "donation_item/" + itemId, null, 6)
                return Unit
            }

            1 -> {
                val bottomNav = target as BottomNavViews
                bottomNav.bottomNavShadowMnu.visibility = View.VISIBLE
                bottomNav.bottomNavLayoutMnu.visibility = View.VISIBLE
                return Unit
            }

            2 -> {
                // Any Number is accepted; toInt truncates, so 4.7 is treated as 4.
                val intValue = (arg as Number).toInt()
                val fragment = target as RatingQuestionsFragment
                val viewModel = fragment.getViewModel()
                val ratingState = viewModel.overallRating
                // Crossing the 3-star threshold clears the answers given so far
                if ((ratingState.value as Number).toInt() > 3 && intValue <= 3
                    || (ratingState.value as Number).toInt() <= 3 && intValue > 3
                ) {
                    // Worked cases with the old value first: 4 to 3 or 2 to 5 reset the answers,
                    // while 5 to 4 or 1 to 3 keep them.
                    viewModel.viewModelScope.launch(block = ResetRatingState(viewModel, null))
                    val initialReasons = M_2.b
                    // servicePositiveFeedback is reset to M_2.b and serviceWorkingPositiveFeedback
                    // to an empty string, while every other answer becomes null.
                    viewModel.servicePositiveFeedback.value = initialReasons
                    viewModel.contentStarRating.value = null
                    viewModel.contentNegativeFeedback.value = null
                    viewModel.serviceStarRating.value = null
                    viewModel.serviceNegativeFeedback.value = null
                    viewModel.serviceWorkingPositiveFeedback.value = ""
                    viewModel.firstQuestionAnswer.value = null
                    viewModel.secondQuestionAnswer.value = null
                    viewModel.thirdQuestionAnswer.value = null
                    viewModel.fourthQuestionAnswer.value = null
                }
                // The rating is written after the check so the comparison sees the previous value;
                // writing it first would make both sides equal, and no reset could happen.
                ratingState.value = intValue
                return Unit
            }

            else -> {
                val server = arg as Server
                val fragment = target as ServerSelectionFragment
                val serverViewModel = fragment.viewModel
                serverViewModel.serverState.value = server
                return Unit
            }
        }
    }
}
