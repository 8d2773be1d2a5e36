/*
 * Draws a rounded bar whose width is a share of the BoxWithConstraints scope's maxWidth, set by
 * the pager's current page and a shared expanded flag. Callers build it with the state objects and
 * call invoke with the box scope during composition, so both states are read there and a change to
 * either recomposes the bar.
 */
package app.demographics

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

// Progress bar: its width follows the current page, or fills the box once expanded.
internal class BoxWithConstraintsContent(
    private val expandedState: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val questionCount: Int,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val maxWidth = scope.maxWidth
        // Collapsed, the share is (page + 1) / (questionCount + 1): with 4 questions, page 0 gives
        // 0.2 and the last page, 3, gives 0.8, so only the expanded flag brings it to 1.
        val fraction = if (expandedState.value) {
            1f
        } else {
            (pagerState.currentPage + 1f) / (questionCount + 1f)
        }
        // Width changes ease toward the new target instead of jumping, and the square end corners
        // when expanded let the bar meet the box edge flush.
        val animatedWidth = animateDpAsState(targetValue = maxWidth * fraction, label = "").value

        with(scope) {
            Spacer(
                Modifier
                    .align(Alignment.Center)
                    .width(animatedWidth)
                    .height(maxHeight)
                    .background(
                        AppColors.progressFill,
                        RoundedCornerShape(
                            topEnd = if (expandedState.value) 0.dp else 2.dp,
                            bottomEnd = if (expandedState.value) 0.dp else 2.dp,
                        ),
                    ),
            )
        }
    }
}
