/*
 * Creates a fresh ComposeView on each onCreateView and sets, as its content, the result of b_2
 * over ScreenLambda kind 7 for this fragment.
 */
package com.app.tgtg.activities.helpdesk.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.badges.ScreenLambda
import app.helpdesk.BaseHelpdeskFragment
import b0.b_2
import b0.setContent

/** The help center's question screen, drawn by ScreenLambda kind 7. */
class QuestionFragment : BaseHelpdeskFragment() {
    /**
     * No layout is inflated, so the given inflater and container are not used; the view takes its
     * context from requireContext.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent(b_2(true, -1106434780, ScreenLambda(this@QuestionFragment, 7)))
        }
}
