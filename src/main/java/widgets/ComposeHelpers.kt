package widgets

import T.composeWith
import T.m_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.torlania.LinkTextComposable

/** Composables of the reward card in the compiled form it calls them, run with the caller's composer. */
object ComposeHelpers {
    /**
     * The terms line: the text [textRes] followed by the link [linkRes] (one link when both are the
     * same string); a tap on the link while [active] hands [url] to [openTerms].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TermsText(modifier: Modifier, active: Boolean, textRes: Int, linkRes: Int, url: String?, openTerms: kotlin.jvm.functions.Function1<*, *>, composer: m_2, changed: Int) =
        composeWith(composer) {
            val link = stringResource(linkRes)
            val text = if (textRes == linkRes) link else stringResource(textRes) + " " + link
            LinkTextComposable(modifier, active, text.length - link.length, text.length, text, { (openTerms as (Any?) -> Unit)(url) }, 0)()
        }
}
