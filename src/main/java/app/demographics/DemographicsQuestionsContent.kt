/*
 * Lays out the demographics questions screen in a ConstraintLayout: a header pinned to the top,
 * then a progress bar and a horizontal pager. The pager state drives the header's back control,
 * the bar's width and the shown page. One visibility flag feeds the bar's constraints and the
 * other its expanded width. Every page renders its question with the same fragment, screens and
 * onDone callback.
 */
package app.demographics

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppColors
import app.util2.DrawableUtils
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens

@Composable
fun ConstraintLayoutScope.DemographicsQuestionsContent(
    pagerState: PagerState,
    fragment: DemographicsQuestionsFragment,
    screens: DemographicsScreens,
    onBack: () -> Unit,
    introVisible: MutableState<Boolean>,
    contentVisible: MutableState<Boolean>,
    pageCount: Int,
    onDone: () -> Unit,
) {
    val (headerRef, progressRef, pagerRef) = createRefs()
    val questionLabel = fragment.getString(screens.question)
    val detailsText = fragment.getString(screens.details)
    // The lambdas are remembered against their inputs, so the header receives the same instances
    // across recompositions while those inputs stay equal.
    val onPrevious = remember(onBack) { { onBack() } }
    val onClose = remember(fragment, screens) { { fragment.onCloseClicked(screens) } }

    // The back control is offered only once the pager is past its first page.
    DrawableUtils.DemographicsHeader(
        Modifier.constrainAs(headerRef) { top.linkTo(parent.top) },
        pagerState.currentPage > 0,
        questionLabel,
        detailsText,
        onPrevious,
        onClose,
    )

    val progressConstraints = remember(pagerRef, headerRef) {
        ProgressConstraintBlock(introVisible, pagerRef, headerRef, 0)
    }
    // zIndex 1 draws the bar above the pager, and animateContentSize animates any size change of
    // the box.
    BoxWithConstraints(
        Modifier
            .animateContentSize()
            .constrainAs(progressRef, progressConstraints)
            .zIndex(1f),
    ) {
        BoxWithConstraintsContent(contentVisible, pagerState, pageCount).invoke(this)
    }

    // The pager hangs below the header and fills down to the parent's bottom.
    val pagerConstraints = remember(headerRef) {
        ConstraintAnchorBlock(headerRef, ConstraintMode.BelowAnchor)
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .constrainAs(pagerRef, pagerConstraints)
            .fillMaxSize()
            .background(AppColors.pagerBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) { page ->
        DemographicsQuestionPage(page, fragment, screens, onDone)
    }
}
