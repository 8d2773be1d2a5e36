/*
 * Shows the stores that are hidden behind a code and lets the user look one up. onCreate checks
 * the required views one by one, throws naming the first missing one, and otherwise builds the
 * binding, including a nested binding for the included controls. It then wires the unlock button,
 * the back views, and the search field's editor action and text watcher. It observes progress,
 * fetch-state, error and action LiveData, and sets up a single-column list with delete and show
 * handlers. Finally it prefills the search field from the "code" intent extra and calls
 * fetchStores. showErrorState swaps the loading view for an error message.
 */
package com.app.tgtg.activities.tabmepage.settings.hiddenstores

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ControlsBinding
import app.databinding.HiddenStoresBinding
import app.discover.cards.CardClickAction
import app.ui.ViewClickListener
import clickutils.setDelayClickListener
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.timepicker.a_2
import app.postpurchase.email.EmailPromptEditorActionListener
import app.settings.hiddenstores.HiddenStoresAdapter
import app.settings.hiddenstores.HiddenStoresClickHandler
import app.settings.hiddenstores.HiddenStoresObserver
import app.settings.hiddenstores.HiddenStoresViewModel
import app.discover.LastItemSpacingDecoration as StoresListDecoration
import app.account.edit.NavigationBackCallback
import app.notifications.LiveDataObserverAdapter as ObserverAdapter
import base.BaseActivity
import statehandlers.ActivityStateObserver
import uiutils.TextChangeWatcher
import app.main.nav.setStatusBarColor
import app.discover2.ViewActionHandler

class HiddenStoresActivity : BaseActivity(1) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val hiddenStoresViewModel: HiddenStoresViewModel by viewModels()
    val viewModel: HiddenStoresViewModel get() = hiddenStoresViewModel
    /**
     * Guards against attaching a second text watcher to the search field, which would run every
     * change handler twice.
     */
    private var textWatcherAdded: Boolean = false

    lateinit var binding: HiddenStoresBinding
    private lateinit var storesAdapter: HiddenStoresAdapter
    val adapter: HiddenStoresAdapter get() = storesAdapter
    private lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * Registered in onCreate without a lifecycle owner and removed by hand in onDestroy.
     */
    private val backCallback = NavigationBackCallback(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent; the root's params only apply once it is passed to
        // setContentView.
        val view = layoutInflater.inflate(2131558646, null, false)
        // Each required view is looked up in turn; the first missing one is reported below
        var missingId = 2131362054
        val unlockButton = a_2.r(view, 2131362054) as Button?
        if (unlockButton != null) {
            // The root cast happens as soon as the first child is found, before the remaining
            // views are checked.
            val rootLayout = view as ConstraintLayout
            missingId = 2131362799
            val recyclerView = a_2.r(view, 2131362799) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131362965
                val linearLayout = a_2.r(view, 2131362965) as LinearLayout?
                if (linearLayout != null) {
                    missingId = 2131362992
                    val loadingIndicator = a_2.r(view, 2131362992) as TGTGLoadingView?
                    if (loadingIndicator != null) {
                        missingId = 2131363007
                        val animationView = a_2.r(view, 2131363007) as LottieAnimationView?
                        if (animationView != null) {
                            missingId = 2131363648
                            val editText = a_2.r(view, 2131363648) as EditText?
                            if (editText != null) {
                                missingId = 2131363751
                                val controlsView = a_2.r(view, 2131363751)
                                if (controlsView != null) {
                                    // The controls view is an included layout, so it gets its own
                                    // ControlsBinding instead of being stored as a plain view.
                                    val controlsBinding = ControlsBinding.bind(controlsView)
                                    missingId = 2131363828
                                    val firstTextView = a_2.r(view, 2131363828) as TextView?
                                    if (firstTextView != null) {
                                        missingId = 2131363844
                                        val secondTextView = a_2.r(view, 2131363844) as TextView?
                                        if (secondTextView != null) {
                                            missingId = 2131363863
                                            val thirdTextView = a_2.r(view, 2131363863) as TextView?
                                            if (thirdTextView != null) {
                                                // Reached only when every lookup succeeded; the root
                                                // layout fills both the root slot and the following
                                                // layout slot.
                                                binding = HiddenStoresBinding(
                                                    rootLayout, unlockButton, rootLayout, recyclerView, linearLayout,
                                                    loadingIndicator, animationView, editText, controlsBinding,
                                                    firstTextView, secondTextView, thirdTextView
                                                )
                                                setContentView(binding.root)
                                                // Set after setContentView, so the window already
                                                // holds this screen's content.
                                                window.setStatusBarColor(this, 2131100519, true)

                                                onBackPressedDispatcher.addCallback(backCallback)

                                                // A missing extra becomes an empty string, so the
                                                // search field then starts blank.
                                                val storeCode = intent.getStringExtra("code").orEmpty()

                                                (binding.btnUnlockStore as Button).setDelayClickListener(ViewActionHandler(8, this, binding))

                                                (binding.controls as ControlsBinding).backView.setOnClickListener(
                                                    ViewClickListener(HiddenStoresClickHandler(this, 0))
                                                )

                                                val searchField: TextView = binding.searchInput as EditText
                                                searchField.setOnEditorActionListener(EmailPromptEditorActionListener(binding, 2))

                                                // The watcher is attached before the field is
                                                // prefilled further down, so the setText call there
                                                // already reaches it.
                                                if (!textWatcherAdded) {
                                                    textWatcherAdded = true
                                                    val textChangeHandler = com.adyen.threeds2.internal.l_2(9, binding, this)
                                                    searchField.addTextChangedListener(TextChangeWatcher(textChangeHandler))
                                                }

                                                // Both observers come from one class and are told
                                                // apart only by the first argument, 0 or 1.
                                                val progressObserver = HiddenStoresObserver(0, binding, this)
                                                val fetchStateObserver = HiddenStoresObserver(1, binding, this)
                                                val errorObserver = ActivityStateObserver(this, 7)

                                                // Observing with the activity as owner stops
                                                // delivery on destroy. On restart, LiveData delivers
                                                // the latest value.
                                                viewModel.run {
                                                    progressLiveData.observe(this@HiddenStoresActivity, progressObserver)
                                                    storesFetchStateLiveData.observe(this@HiddenStoresActivity, fetchStateObserver)
                                                    errorViewLiveData.observe(this@HiddenStoresActivity, errorObserver)
                                                }

                                                viewModel.actionObserver.observe(this, ObserverAdapter(29, CardClickAction(this, 13)))

                                                (binding.controls as ControlsBinding).apply {
                                                    titleText.setText(2132018057)
                                                    backButton.setVisibility(View.GONE)
                                                }

                                                // items starts as an empty list so the adapter can
                                                // bind before any fetch result arrives; delete and
                                                // show get separate handlers, indexes 1 and 2.
                                                val adapter = HiddenStoresAdapter()
                                                adapter.items = ArrayList()
                                                adapter.deleteConsumer = HiddenStoresClickHandler(this, 1)
                                                adapter.showConsumer = HiddenStoresClickHandler(this, 2)
                                                storesAdapter = adapter

                                                val storesList = binding.storesList as RecyclerView
                                                storesList.adapter = adapter
                                                // One span in vertical orientation lays the stores
                                                // out as a single column.
                                                layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {}
                                                storesList.adapter = storesList.adapter
                                                storesList.layoutManager = layoutManager
                                                storesList.addItemDecoration(StoresListDecoration())
                                                storesList.itemAnimator = DefaultItemAnimator()

                                                (binding.controls as ControlsBinding).backButton.apply {
                                                    setVisibility(View.GONE)
                                                    setImageResource(2131231313)
                                                    contentDescription = getString(2132018049)
                                                    setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(this@HiddenStoresActivity, 21))
                                                }

                                                (binding.searchInput as EditText).apply {
                                                    // Because the watcher is already attached,
                                                    // prefilling with the code runs the text-change
                                                    // handler just as typing would.
                                                    setText(storeCode)
                                                    setHint(2132018052)
                                                    // NO_SUGGESTIONS stops the keyboard from offering
                                                    // completions for the typed code.
                                                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                                                    isFocusable = true
                                                    isFocusableInTouchMode = true
                                                }

                                                collectInsets()
                                                // Called last, once the observers, adapter and
                                                // search text are all in place to receive the
                                                // results.
                                                viewModel.fetchStores()
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Only the error text and loading view change; the list and search field keep their current
     * state.
     */
    fun showErrorState() {
        binding.apply {
            errorText.setText(2132019281)
            errorText.setVisibility(View.VISIBLE)
            (loadingView as TGTGLoadingView).setVisibility(View.GONE)
        }
    }

    /**
     * Removes the callback registered in onCreate, because it was added without an owner that
     * would detach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        backCallback.remove()
    }
}
