package app.order

import T.Composer
import T.Composables.updateChangedFlags
import app.util.ComposeHelpers
import app.ui.util2.AppUtils
import app.ui4.ItemScreenHelpers

// TextLambda: render a text composable.
//   - Constructor (String text, int flags, int kind): kind selects which composable is shown
class TextLambda private constructor(
    private val kind: Int,
    private val text: String,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * kind comes last here but first in the primary constructor.
     */
    constructor(text: String, changedFlags: Int, kind: Int) : this(kind, text, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        // 0 shows AllergensText, 1 shows a text line and any other value shows SectionTitle. All
        // three take the flags and composer before the text.
        when (kind) {
            0 -> ItemScreenHelpers.AllergensText(updateChangedFlags(changedFlags or 1), composer, text)
            1 -> ComposeHelpers.showTextLine(updateChangedFlags(changedFlags or 1), composer, text)
            else -> AppUtils.SectionTitle(updateChangedFlags(changedFlags or 1), composer, text)
        }
    }
}
