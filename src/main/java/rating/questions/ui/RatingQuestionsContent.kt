/*
 * Lays out the rating questions screen inside a ConstraintLayout scope as four regions: header,
 * progress overlay, horizontal pager and footer. The pager's current page sets the step shown in
 * the header, the overlay's progress and which question type's answer decides whether the next
 * button is disabled. The loading and content visibility states, which the delayed loading
 * sequence switches on, stretch the overlay over the pager and reveal its progress. Answers and
 * skips go to the fragment, while back and next presses go to the callbacks passed in.
 */
package rating.questions.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import rating.questions.footer.RatingQuestionsFooter
import rating.questions.ui.RatingQuestionsPage
import app.ui3.ExperienceType
import theme.AppColors

@Composable
fun RatingQuestionsContent(
    c: ConstraintLayoutScope,
    onNextClick: () -> Unit,
    order: Order,
    fragment: RatingQuestionsFragment,
    pagerState: PagerState,
    onPreviousClick: () -> Unit,
    pageCount: Int,
    onCloseClick: () -> Unit,
    canContinue: MutableState<Boolean>,
    loadingVisible: MutableState<Boolean>,
    contentVisible: MutableState<Boolean>,
    questionPageState: androidx.compose.ui.focus.FocusRequester,
) {
    // Resets the scope's references before createRefs runs, so each composition starts from a
    // fresh set of four refs.
    c.reset()
    with(c) {
        val (headerRef, overlayRef, pagerRef, footerRef) = createRefs()

        // Header with store name, rating and progress
        val headerModifier = Modifier.constrainAs(headerRef, ConstrainTopAnchor)
        val storeNameAndBranch = order.storeNameAndBranch ?: ""
        // Reading the collected state here recomposes the header whenever the view model's
        // question state changes.
        val rating = fragment.getViewModel().questionState.collectAsState().value
        // Converts the zero-based page to a one-based step, so page 0 shows as step 1.
        val step = pagerState.currentPage + 1
        val showBanner = canContinue.value
        // Remembered with the callback as key, so the header gets the same lambda instance until
        // that callback changes; the next two are keyed on the fragment in the same way.
        val previousPage = remember(onPreviousClick) { { onPreviousClick() } }
        val updateRating = remember(fragment) { { selected: Int -> fragment.onAnswer(selected) } }
        val onClose = remember(fragment) { { fragment.onSkip() } }
        RatingQuestionsPage(
            headerModifier,
            storeNameAndBranch,
            rating,
            step,
            previousPage,
            updateRating,
            onClose,
            showBanner,
        )

        // Overlay drawn above the pager
        val overlayConstraints: ConstrainScope.() -> Unit = remember(pagerRef, headerRef) {
            {
                top.linkTo(headerRef.bottom)
                // While loading is visible the overlay reaches the parent's bottom, covering pager
                // and footer; otherwise it ends at the pager's top.
                bottom.linkTo(if (loadingVisible.value) parent.bottom else pagerRef.top)
            }
        }
        Box(
            Modifier.animateContentSize()
                .constrainAs(overlayRef, overlayConstraints)
                .zIndex(1f)
        ) {
            RatingQuestionsProgress(contentVisible.value, pagerState.currentPage, pageCount)
        }

        // Question pages
        val pagerConstraints: ConstrainScope.() -> Unit = remember(headerRef, footerRef) {
            {
                top.linkTo(headerRef.bottom)
                bottom.linkTo(footerRef.top)
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pagerRef, pagerConstraints)
                .then(androidx.compose.foundation.layout.d_2.a)
                .background(AppColors.pagerBackground, RectangleShape),
            verticalAlignment = f0.a_2.k,
        ) { page ->
            fragment.RatingQuestionPage(page, questionPageState, onCloseClick)
        }

        // Footer buttons; the next button is disabled while the current question has no answer
        val footerModifier = Modifier.constrainAs(footerRef, ConstrainButtonRow)
        val viewModel = fragment.getViewModel()
        val currentPage = pagerState.currentPage
        // Picks the answer flow by the current question type's ordinal: types 0 and 4 follow live
        // flows, while the others wrap the answer read during this composition in flowOf; an
        // ordinal above 9 throws.
        val nextDisabledFlow: Flow<Boolean> = when (viewModel.questionTypes.value[currentPage].ordinal) {
            // Type 0 needs both its main and its extra answer; if either is null, the button stays
            // disabled.
            0 -> combine(viewModel.firstTypeAnswer, viewModel.firstTypeExtraAnswer) { answer, extraAnswer ->
                answer == null || extraAnswer == null
            }
            1 -> flowOf(viewModel.secondTypeAnswer.value == null)
            2 -> flowOf(viewModel.thirdTypeAnswer.value == null)
            3 -> flowOf(viewModel.fourthTypeAnswer.value == null)
            4 -> viewModel.fifthTypeAnswers.map { it == null }
            5 -> flowOf(viewModel.sixthTypeAnswer.value == null)
            6 -> flowOf(viewModel.seventhTypeAnswer.value == null)
            7 -> flowOf(viewModel.eighthTypeAnswer.value == null)
            8 -> flowOf(viewModel.ninthTypeAnswer.value == null)
            9 -> flowOf(viewModel.tenthTypeAnswer.value == null)
            else -> throw NoWhenBranchMatchedException()
        }
        // Starts as true, so the next button is disabled until the chosen flow delivers its first
        // value.
        val nextDisabled = nextDisabledFlow.collectAsState(true).value
        // With 5 pages, page index 4 gives step 5 and marks the last page.
        val isLastPage = pagerState.currentPage + 1 == pageCount
        // The footer's next press is routed to onCloseClick.
        val onNext = remember(onCloseClick) { { onCloseClick() } }
        // True only when the current page's question type is HOW_MUCH_SPENT; it is passed to the
        // footer together with the disabled and last-page flags.
        val isHowMuchSpent = flowOf(
            fragment.getViewModel().questionTypes.value[pagerState.currentPage] == ExperienceType.HOW_MUCH_SPENT
        ).collectAsState(false).value
        RatingQuestionsFooter(footerModifier, nextDisabled, isLastPage, onNext, isHowMuchSpent)
    }
}
