/*
 * Settings menu screen. onCreate inflates a data-bound layout and styles the status bar and
 * toolbar. It shows the unlocked-stores entry only outside business mode, fills in the version
 * text and attaches one listener per menu entry, each told apart by its index. onResume re-reads
 * the current user so the payment-cards entry reflects expired payment methods each time the
 * screen comes back to the front. The back callback added in onCreate is removed in onDestroy.
 */
package com.app.tgtg.activities.tabmepage.settings

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.databinding.MenuBindingBase
import app.data.impact.PreferenceMigrator as SettingsStore
import settings.MenuClickListener
import settings.SettingsClickListener
import settings.SettingsViewModel
import app.util.CollectionUtils.setClickListener
import app.main.nav.setStatusBarColor

class SettingsActivity : InjectableActivity(27) {
    lateinit var binding: MenuBindingBase
    var lastTapTime: Long = 0
    var tapCount: Int = 0
    val viewModel: SettingsViewModel by viewModels()
    val backCallback: BackActionCallback = BackActionCallback(this, 28)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.inflate(layoutInflater, 2131558450, null, false, null)
        setContentView(binding.root)
        setStatusBarColor(window, this, 2131100519, true)
        onBackPressedDispatcher.addCallback(backCallback)
        (binding.toolbarLayout.title as TextView).setText(2132018319)
        val miUnlockedStores: View = binding.miUnlockedStores
        // A missing isBusinessMode key reads as false, so the entry is shown by default.
        miUnlockedStores.visibility =
                if (!SettingsStore.settings.getBoolean("isBusinessMode", false)) View.VISIBLE else View.GONE
        binding.tvVersion.text = "24.7.3 (20930)"
        (binding.toolbarLayout.backButton as ImageButton).setOnClickListener(SettingsClickListener(this, 0))
        setClickListener(binding.miMyProfile, MenuClickListener(this, 0))
        setClickListener(binding.miPaymentCards, MenuClickListener(this, 1))
        setClickListener(binding.miVouchers, MenuClickListener(this, 2))
        setClickListener(binding.miNotificationSettings, MenuClickListener(this, 3))
        setClickListener(binding.miUnlockedStores, MenuClickListener(this, 4))
        setClickListener(binding.miLogout, MenuClickListener(this, 5))
        // The version label gets its own listener, index 1 of the same class whose index 0 handles
        // the toolbar back button.
        binding.tvVersion.setOnClickListener(SettingsClickListener(this, 1))
        animatePair(binding.toolbarLayout.toolbar as LinearLayout, binding.tvVersion)
    }

    override fun onDestroy() {
        // Undoes the addCallback made in onCreate.
        backCallback.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than once in onCreate, so payment changes made on other
        // screens appear on return.
        binding.miPaymentCards.setExpiredPaymentBreadcrumb(
                viewModel.userRepository.currentUser().hasExpiredPaymentMethods)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
