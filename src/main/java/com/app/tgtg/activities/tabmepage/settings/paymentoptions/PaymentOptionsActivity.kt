@file:Suppress("UNCHECKED_CAST")

package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import T.composeWith
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.badge.ui.LambdaDispatcher
import app.payment.cards.cardToDelete
import com.app.tgtg.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.edit.NavigationBackCallback
import app.badges.ScreenLambda
import androidx.lifecycle.lifecycleScope
import app.payment.cards.CardsSection
import app.payment.cards.LoadCardsAction
import app.payment.cards.PaymentCardsViewModel
import base.BaseActivity
import kotlinx.coroutines.launch

/**
 * The saved payment cards, each with a delete action that asks to confirm (LambdaDispatcher kind 24
 * deletes through the view model). The content is drawn by ScreenLambda kind 17; back closes to the main screen
 * (NavigationBackCallback kind 4).
 */
class PaymentOptionsActivity : BaseActivity(16) {
    val viewModel: PaymentCardsViewModel by viewModels()
    private val backPressedCallback = NavigationBackCallback(this, 4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        lifecycleScope.launch { LoadCardsAction(viewModel).invoke() }
        setContent {
            ScreenLambda(this, 17)(T.m_2.of(currentComposer), 0)
        }
    }

    /** The content for compiled-form callers that hand over the composer wrapper. */
    fun renderScreen(composer: T.m_2, changed: Int) = Content(composer.c, changed)

    /** The content run with the caller's composer. */
    fun Content(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val cards by viewModel.cards.collectAsState()
            val showDeleteCardConfirm = remember { mutableStateOf(false) }
            LazyColumn(content = CardsSection(cards, showDeleteCardConfirm, 0))
            // The delete a card asked for, once confirmed, goes through LambdaDispatcher kind 24.
            if (showDeleteCardConfirm.value) AlertDialog(
                onDismissRequest = { showDeleteCardConfirm.value = false },
                text = { Text(stringResource(R.string.payment_card_delete_confirm)) },
                confirmButton = {
                    TextButton(onClick = { showDeleteCardConfirm.value = false; cardToDelete?.let { LambdaDispatcher(24, this, it).invoke() } }) { Text(stringResource(R.string.payment_card_delete)) }
                },
                dismissButton = { TextButton(onClick = { showDeleteCardConfirm.value = false }) { Text(stringResource(R.string.cancel)) } },
            )
        }
        composeWith(composer, body)
    }
}
