package app.ui3

import app.drawing.ColorHelper
import app.drawing.DrawBehindScope
import app.geometry.SizeUtils
import theme.ThemeColors
import app.work.ResourceUtils

object DrawDivider : Function1<DrawBehindScope, Unit> {
    override fun invoke(scope: DrawBehindScope) {
        // Stroke width and the gap below the content both go through toPx.
        val strokeWidth = scope.toPx(2)
        // Horizontal line drawn a little below the bottom edge of the content
        val yOffset = SizeUtils.height(scope.size()) + scope.toPx(4)
        // The line runs the full width, from x 0 to the content width.
        ColorHelper.drawLine(scope, ThemeColors.dividerColor, ResourceUtils.offset(0f, yOffset), ResourceUtils.offset(SizeUtils.width(scope.size()), yOffset), strokeWidth, 0, 496)
    }
}
