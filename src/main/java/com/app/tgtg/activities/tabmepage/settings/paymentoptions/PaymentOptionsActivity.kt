@file:Suppress("UNCHECKED_CAST")

package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import T.composeWith
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.LazyColumn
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
 * The saved payment cards, each with a delete action (LambdaDispatcher kind 24 deletes through the
 * view model). The content is drawn by ScreenLambda kind 17; back closes to the main screen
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
        }
        composeWith(composer, body)
    }
}
