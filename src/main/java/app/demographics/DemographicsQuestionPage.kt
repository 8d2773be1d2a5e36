package app.demographics

import androidx.compose.runtime.Composable
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

/** The pager's page [page]: the fragment draws that question ([screen] past the last); an answer runs [onDone]. */
@Composable
fun DemographicsQuestionPage(page: Int, fragment: DemographicsQuestionsFragment, screen: DemographicsScreens, onDone: () -> Unit) {
    fragment.renderScreen(fragment.viewModel.screens.getOrElse(page) { screen }, onDone)
}
