/*
 * Builds a ComposeView that shows ThanksContent, with no XML layout. Content and renderContent
 * draw the same composable inside a caller's existing composition instead. The profile button
 * starts MainActivityNavigator with the PROFILE destination, and close finishes the hosting
 * activity. The suppression covers unchecked-cast warnings for the whole file.
 */
@file:Suppress("UNCHECKED_CAST")

package com.app.tgtg.activities.rating.thanks

import T.composeWith
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import com.app.tgtg.R

/**
 * The last step of the rating flow: thanks the user; from here they go to their profile (impact)
 * or close the rating screen.
 */
class RatingThanksFragment : Fragment() {

    /**
     * requireContext throws unless the fragment is attached, so this relies on the normal fragment
     * lifecycle calling it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ThanksContent() } }

    @Composable
    fun ThanksContent() {
        // The headline and both buttons are centred on both axes inside a 24dp inset.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.purchase_success_headline))
            // The top padding spaces the profile button away from the headline.
            Button(onClick = { openProfile() }, modifier = Modifier.padding(top = 24.dp)) {
                Text(stringResource(R.string.menu_profile))
            }
            // This finishes the whole activity rather than popping the fragment, so closing leaves
            // the rating screen entirely.
            TextButton(onClick = { requireActivity().finish() }) {
                Text(stringResource(R.string.close))
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached; here it is
     * reached from a click on the shown content.
     */
    fun openProfile() {
        MainActivityNavigator(requireActivity(), BadgeDestinationType.PROFILE).start()
    }

    /** The content for compiled-form callers that hand over the composer wrapper. */
    fun renderContent(composer: T.m_2, changed: Int) = Content(composer.c, changed)

    /** The content run with the caller's composer. */
    fun Content(composer: Composer, changed: Int) {
        // Wrapping ThanksContent in a composable lambda lets composeWith run it with the caller's
        // composer, drawing the same UI as onCreateView.
        val body: @Composable () -> Unit = { ThanksContent() }
        composeWith(composer, body)
    }
}
