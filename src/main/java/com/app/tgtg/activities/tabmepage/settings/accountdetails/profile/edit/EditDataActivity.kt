package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.account.edit.EditDataActionHandler
import app.account.edit.EditDataEventHandler
import app.account.edit.EditDataViewModel
import app.account.email.EmailStatusTrigger
import app.badges.InjectableActivity
import app.databinding.EditDataBinding
import app.ui2.LoadingPopup
import app.views.setVisibility
import editdata.AccountDetailsField

/**
 * Edits one account field, the AccountDetailsField passed under the "DATA" extra (read by the view
 * model from saved state). The email field goes through the verify-email flow handled by
 * EditDataEventHandler; other fields show the save button once they differ from the original.
 */
class EditDataActivity : InjectableActivity(29) {
    val viewModel: EditDataViewModel by viewModels()
    lateinit var binding: EditDataBinding
    var loadingPopup: LoadingPopup? = null

    fun viewModel(): EditDataViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.emailChangeResult.observe(this) { EditDataEventHandler(this, 0)(it) }
        viewModel.emailStatus.observe(this) { EditDataEventHandler(this, 1)(it) }
        viewModel.loading.observe(this) { EditDataEventHandler(this, 2)(it) }
        viewModel.finished.observe(this) { EditDataEventHandler(this, 5)(it) }
        binding.controls.button.setOnClickListener { EditDataEventHandler(this, 8)(it) }
        if (intent.getSerializableExtra("DATA") == AccountDetailsField.EMAIL) {
            viewModel.fetchEmailStatus(EmailStatusTrigger.ON_CREATE_ACTIVITY)
        }
    }

    fun fillEmail(email: String) {
        binding.email.setText(email)
        binding.email.setSelection(email.length)
    }

    /** Keeps the typed email as the pending user update. */
    fun getAndSaveText(text: String) {
        viewModel.userRepository.userUpdate().email = text.trim()
    }

    fun prepareEmailVerification() {
        binding.emailStatus.visibility = View.VISIBLE
        binding.controls.button.visibility = View.GONE
    }

    fun refreshEmailViews() {
        binding.email.clearFocus()
        binding.cancelEmailBtn.setOnClickListener { EditDataEventHandler(this, 11)(it) }
    }

    fun onSaveClicked() {
        submit()
    }

    /** Saves the edited email; other fields are saved by their own updaters. */
    fun submit() {
        binding.verifyEmailLayout.setVisibility(visible = false)
        EditDataActionHandler(this, 0)()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
