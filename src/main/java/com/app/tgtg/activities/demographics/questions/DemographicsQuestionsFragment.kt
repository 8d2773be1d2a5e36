/*
 * Renders the current demographics question as Compose content, chosen from the current screen of
 * the activity-scoped view model. Each question's answer callback stores the answer in the view
 * model and then advances it. Once the view model reports no current screen, the flow navigates to
 * the thanks destination. A second callback per question passes the user's actions, together with
 * the screen, to the view model for tracking.
 */
package com.app.tgtg.activities.demographics.questions

import age.DatePickerField
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.app.tgtg.R
import com.app.tgtg.model.remote.DemographicsScreens
import contact.ContactInfoFields
import demographics.DemographicsViewModel
import dietary.DietaryPreferencesSection
import gender.GenderSelector

class DemographicsQuestionsFragment : Fragment() {

    /**
     * activityViewModels shares one instance with the activity and the thanks fragment, so answers
     * and position survive moving between the two fragments.
     */
    val viewModel by activityViewModels<DemographicsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Finishing with no screens still returns a view, because onCreateView must return one. If
        // currentScreen() is null, the content falls back to the GENDER screen until the activity
        // closes.
        if (viewModel.screens.isEmpty()) {
            activity?.finish()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The lambda saves and advances first and only then checks currentScreen().
                // Answering the last question therefore leaves it null and triggers the navigation
                // in the same click.
                renderScreen(
                    viewModel.currentScreen() ?: DemographicsScreens.GENDER,
                    // After the last question the thanks screen follows.
                    { viewModel.saveAnswerAndMoveToNextScreen(); if (viewModel.currentScreen() == null) NavHostFragment.findNavController(this@DemographicsQuestionsFragment).navigate(R.id.to_demographics_thanks) },
                )
            }
        }
    }

    @Composable
    fun renderScreen(screens: DemographicsScreens, saveAnswerAndMoveToNextScreen: () -> Unit) {
       // The when covers each DemographicsScreens value the fragment handles. The screen passed in
       // is also the one reported with every tracked action.
       when(screens) {
            DemographicsScreens.GENDER -> {
                GenderSelector(
                    { answer ->
                        viewModel.setAnswer(answer)
                        saveAnswerAndMoveToNextScreen()
                    },
                    { action -> viewModel.trackAction(screens, action) },
                )
            }
            DemographicsScreens.AGE -> {
                DatePickerField(
                    { answer ->
                        viewModel.setAnswer(answer)
                        saveAnswerAndMoveToNextScreen()
                    },
                    { action -> viewModel.trackAction(screens, action) },
                )
            }
            DemographicsScreens.DIETARY -> {
                DietaryPreferencesSection(
                    { answer ->
                        viewModel.setAnswer(answer)
                        saveAnswerAndMoveToNextScreen()
                    },
                    { action -> viewModel.trackAction(screens, action) },
                )
            }
            DemographicsScreens.CONTACT_INFO -> {
                // This field reports a moveToNext flag with each answer. The answer is stored on
                // every call, but the flow advances only when the flag is true, so edits can be
                // kept without leaving the screen.
                ContactInfoFields(
                    { answer, moveToNext ->
                        viewModel.setAnswer(answer)
                        if (moveToNext) saveAnswerAndMoveToNextScreen()
                    },
                    { action -> viewModel.trackAction(screens, action) },
                )
            }
        }
    }

    /** The close button of a question's header: the close is tracked and the questions close. */
    fun onCloseClicked(screen: DemographicsScreens) {
        // The close is tracked before finishing, under the action name "close" and the screen it
        // happened on.
        viewModel.trackAction(screen, "close")
        activity?.finish()
    }
}
