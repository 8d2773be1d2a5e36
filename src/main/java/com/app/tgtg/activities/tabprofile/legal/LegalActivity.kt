package com.app.tgtg.activities.tabprofile.legal

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.edit.NavigationBackCallback
import app.data.impact.AppSettingsCache
import app.web.openUrl
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import theme.AppTextStyles

/**
 * The legal menu, opened from the profile for a result under request code 2. Back closes it
 * (NavigationBackCallback kind 12). Its entries open the terms and the privacy policy that the app
 * settings carry, the privacy (tracking consent) settings, and the request to export the account's data.
 */
class LegalActivity : BaseActivity(10) {
    private val backPressedCallback = NavigationBackCallback(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        collectInsets()
        setContent {
            val settings = AppSettingsCache().getSettings()
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.profile_row_legal), style = AppTextStyles.heading)
                // The terms and the privacy policy open in the web view, as the checkout's links open them.
                val entries = listOfNotNull(
                    settings.termsUrl?.let { url -> R.string.terms_and_conditions to { openUrl("termsAndConditions", url, R.string.terms_PrivacyAndTerms) } },
                    settings.privacyUrl?.let { url -> R.string.misc_Privacy to { openUrl("privacy", url, R.string.misc_Privacy) } },
                    R.string.privacy_settings_title to { startActivity(Intent(this@LegalActivity, TrackingConsentActivity::class.java)) },
                    R.string.export_data_title to { startActivity(Intent(this@LegalActivity, PrivacyActionActivity::class.java).putExtra("ACTION", "EXPORT_DATA")) },
                )
                entries.forEach { (label, open) ->
                    Text(
                        stringResource(label),
                        style = AppTextStyles.bodyStyle,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable { open() },
                    )
                }
            }
        }
    }
}
