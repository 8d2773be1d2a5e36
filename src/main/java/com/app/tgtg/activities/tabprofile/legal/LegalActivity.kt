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
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import theme.AppTextStyles

/**
 * The legal menu, opened from the profile for a result under request code 2. Back closes it
 * (NavigationBackCallback kind 12). Its entry opens the privacy (tracking consent) settings.
 */
class LegalActivity : BaseActivity(10) {
    private val backPressedCallback = NavigationBackCallback(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        collectInsets()
        setContent {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.profile_row_legal), style = AppTextStyles.heading)
                Text(
                    stringResource(R.string.privacy_settings_title),
                    style = AppTextStyles.bodyStyle,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                        .clickable { startActivity(Intent(this@LegalActivity, TrackingConsentActivity::class.java)) },
                )
            }
        }
    }
}
