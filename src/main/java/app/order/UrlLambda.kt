package app.order

import T.Composer
import T.Composables.updateChangedFlags
import app.util.ComposeHelpers
import app.ui4.ItemScreenHelpers

// UrlLambda: render a URL link composable.
//   - Constructor (String url, Function1 cb, int flags, int kind): stores url and cb;
//     kind selects which composable is shown
class UrlLambda private constructor(
    private val kind: Int,
    private val url: String,
    private val onLinkClick: (Any?) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * kind moves from last to first, while url and onLinkClick keep their order.
     */
    constructor(url: String, onLinkClick: (Any?) -> Unit, changedFlags: Int, kind: Int) : this(kind, url, onLinkClick, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        // 0 shows UrlLinkText, and every other kind shows showLinkRow with the same arguments.
        when (kind) {
            0 -> ItemScreenHelpers.UrlLinkText(url, onLinkClick, composer, updateChangedFlags(changedFlags or 1))
            else -> ComposeHelpers.showLinkRow(url, onLinkClick, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
