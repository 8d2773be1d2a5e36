/*
 * Shared activity base that tracks system bar insets in a state flow for padding helpers, and
 * wires app state and update checks. onCreate installs the insets listener and, except on
 * ServerMessageActivity, collects the view model's app state while resumed. onResume re-registers
 * the unauthorized callback and an update check each time, so tokenManager must be assigned before
 * onResume runs.
 */
package app.ui.base

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.data.impact.TokenManager
import com.app.tgtg.R
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.login.LoginActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Base class for the app's activities.
 */
abstract class BaseActivity : MarkerType(0) {

    /**
     * onResume writes onUnauthorized on this shared holder, so the most recently resumed activity
     * handles logout; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tokenManager: TokenManager
    /**
     * Last published insets; each new InsetsValues keeps it as its third argument, linking to the
     * previous value.
     */
    var currentInsets: InsetsValues? = null
    private val viewModel: AppViewModel by viewModels()
    /**
     * Starts at zero insets with no predecessor, so collectors apply zero padding until the first
     * non-zero insets arrive.
     */
    val insetsFlow = MutableStateFlow(InsetsValues(0, 0, null))
    /**
     * Deferred so the update manager is built from this activity only on first access to
     * appUpdateManager.
     */
    private val appUpdateManagerLazy = lazy { ja.b_2.d(this) }

    fun observePaymentTask() {
        appUpdateManager.a().q(com.adyen.checkout.googlepay.internal.provider.a_2(2) { result: ja.a_2 ->
            if (result.a == 2 && result.a(ja.m_2.a(0)) != null) {
                try {
                    ja.e_2.c(result, 0, this, 1269)
                } catch (sendEx: IntentSender.SendIntentException) {
                    td.c_2.a.e(sendEx)
                }
            }
            Unit
        })
    }

    fun collectInsets() {
        val content: View = this.findViewById(android.R.id.content)
        // Runs until the activity is destroyed, replacing the root content's top and bottom
        // padding with every new insets value.
        lifecycleScope.launch {
            insetsFlow.collectLatest {
                content.updatePadding(top = it.top, bottom = it.bottom)
            }
        }
    }

    /**
     * Applies the collected insets to [topElement] and [bottomElement]
     * for the lifetime of the activity.
     */
    fun animatePair(topElement: View, bottomElement: View) {
        val topElements = arrayOf(topElement)
        val bottomElements = arrayOf(bottomElement)
        val travel = insetsFlow.onEach { insets ->
            topElements.forEach { it.updatePadding(top = insets.top) }
            bottomElements.forEach { it.updatePadding(bottom = insets.bottom) }
        }
        // Tied to lifecycleScope, so the padding follows insets until destroy, not only while the
        // activity is visible.
        travel.launchIn(lifecycleScope)
    }

    /**
     * Lazily created manager for the in-app update checks
     */
    val appUpdateManager by appUpdateManagerLazy

    companion object {

        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content: View = this.findViewById(android.R.id.content)
        // Status and navigation bar sizes decide whether the system bars take space; when either
        // does, the combined systemBars insets are published.
        ViewCompat.setOnApplyWindowInsetsListener(content) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            if (statusBarInsets.top != 0 || navBarInsets.bottom != 0
            ) {
                val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val newInsets = InsetsValues(systemBarInsets.top, systemBarInsets.bottom, currentInsets)
                // Zero insets are never published, so a pass where the bars report nothing leaves
                // the last non-zero value in place.
                if (newInsets.top > 0 || newInsets.bottom > 0) {
                    currentInsets = newInsets
                    insetsFlow.value = newInsets
                }
            }
            // Returning CONSUMED stops the insets reaching child views; layout offsets come only
            // from insetsFlow.
            WindowInsetsCompat.CONSUMED
        }
        // ServerMessageActivity does not collect appState itself.
        if (this !is ServerMessageActivity) {
            td.c_2.a.a("baseViewModel $viewModel")
            lifecycleScope.launch {
                // Collection restarts on every resume. The collector clears the state once it has
                // started the message screen.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.appState.collect(app.ui.EventCollector(this@BaseActivity, 1))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on every resume so the callback captures the activity now in front. The flags
        // clear the whole task, making LoginActivity its new root, and finish() closes this one.
        tokenManager.onUnauthorized = {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("unauthorized", true)
            intent.putExtra("deleted", false)
            intent.putExtra("fromLogout", true)
            startActivity(intent, oa.i_2.m(this, R.anim.slide_in_right, R.anim.slide_out_left))
            finish()
        }
        // Runs an update check on every resume; only a result whose a equals 3 starts the intent,
        // and a failed send is logged instead of thrown.
        appUpdateManager.a().q(com.adyen.checkout.googlepay.internal.provider.a_2(1) { result: ja.a_2 ->
            if (result.a == 3) {
                try {
                    ja.e_2.c(result, 1, this, 1268)
                } catch (sendEx: IntentSender.SendIntentException) {
                    td.c_2.a.e(sendEx)
                }
            }
            Unit
        })
    }

    fun showErrorSnackbar(view: View, margin: Int) {
        val message = getString(R.string.try_again).uppercase(Locale.ROOT)
        lifecycleScope.launch {
            // Insets are read once, so the snackbar's margin does not follow later inset changes.
            insetsFlow.value.let { insets ->
                val snackbar = Snackbar.make(
                    view,
                    view.resources.getText(R.string.unexpected_error),
                    Snackbar.LENGTH_INDEFINITE
                )
                val layout = snackbar.view as ViewGroup
                snackbar.setAction(message, com.adyen.checkout.ui.core.ClickDispatchListener(this@BaseActivity, 2))
                // Assumes the snackbar's first child is a SnackbarContentLayout; any other layout
                // throws ClassCastException.
                val actionButton = (layout.getChildAt(0) as SnackbarContentLayout).actionView
                val textColor = ContextCompat.getColor(
                    this@BaseActivity, R.color.positive
                )
                actionButton.setTextColor(textColor)
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                // Margins are raw pixels. Example: margin 16 and bottomOffset 48 give a bottom
                // margin of 16 + 24 + 48 = 88.
                params.setMargins(24, 24, 24, margin + 24 + insets.bottomOffset)
                layout.layoutParams = params
                val bgrd = ContextCompat.getDrawable(
                    this@BaseActivity, R.drawable.snackbar_background
                )
                layout.background = bgrd
                snackbar.show()
            }
        }
    }
}

/** The base view model's lazy, as the app-block collector reads it (the same instance the activity's viewModel holds). */
val BaseActivity.baseViewModelLazy: Lazy<AppViewModel>
    get() = viewModels<AppViewModel>()
