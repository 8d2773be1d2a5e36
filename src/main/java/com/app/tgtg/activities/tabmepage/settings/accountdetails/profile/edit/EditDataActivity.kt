/*
 * onCreate wires each LiveData of the view model and each button to an EditDataEventHandler kind.
 * It then reads the field from the intent and fills and shows only that field's views. submit
 * reads the edited views back into the repository's pending userUpdate, first keeping the previous
 * value, and passes the matching updater to viewModel.updateUser. Any field without its own
 * branch, email included, goes to EditDataActionHandler instead.
 */
package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.RadioButton
import androidx.activity.viewModels
import app.account.edit.EditDataActionHandler
import app.account.edit.EditDataEventHandler
import app.account.edit.CountryAdapter
import app.account.edit.DietaryAdapter
import app.account.edit.DietaryUpdater
import app.account.edit.EditDataViewModel
import app.account.edit.GenderUpdater
import app.account.edit.NameCountryUpdater
import app.account.edit.PhoneNumberUpdater
import app.account.email.EmailStatusTrigger
import app.badges.InjectableActivity
import app.databinding.EditDataBinding
import app.ui2.LoadingPopup
import app.views.setVisibility
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import editdata.AccountDetailsField
import java.util.Locale

/**
 * Edits one account field, the AccountDetailsField passed under the "DATA" extra (read by the view
 * model from saved state). The email field goes through the verify-email flow handled by
 * EditDataEventHandler (its Cancel drops a pending change); gender, dietary and country show the
 * save button once they differ from the original, name, phone and email show it at once. A phone
 * number, gender or diet that is set can be removed. A saved field is sent with the user's data; the
 * field's updater puts the old value back when that fails, and a toast says so.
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
        viewModel.error.observe(this) { EditDataEventHandler(this, 3)(it) }
        viewModel.verificationSent.observe(this) { EditDataEventHandler(this, 4)(it) }
        binding.controls.button.setOnClickListener { EditDataEventHandler(this, 8)(it) }
        binding.backButton.setOnClickListener { EditDataEventHandler(this, 10)(it) }
        // Cancel starts on kind 12; refreshEmailViews later swaps it to kind 11.
        binding.cancelEmailBtn.setOnClickListener { EditDataEventHandler(this, 12)(it) }
        // The stored user data is read once, only to prefill the views; submit writes to
        // userUpdate() instead.
        val user = viewModel.userRepository.getUserData()
        // These two are set for every field and stay hidden unless that field is edited. Other
        // views are shown only inside their own branch below.
        binding.email.setVisibility(visible = field == AccountDetailsField.EMAIL)
        binding.phoneGroup.setVisibility(visible = field == AccountDetailsField.PHONE)
        // A missing "DATA" extra gives null, which falls to else and shows no field-specific view.
        when (field) {
            AccountDetailsField.EMAIL -> {
                viewModel.fetchEmailStatus(EmailStatusTrigger.ON_CREATE_ACTIVITY)
                binding.controls.button.setVisibility(visible = true)
            }
            AccountDetailsField.NAME, AccountDetailsField.FULL_NAME -> {
                binding.name.setText(user.name)
                binding.name.setVisibility(visible = true)
                binding.controls.button.setVisibility(visible = true)
            }
            AccountDetailsField.PHONE -> {
                (binding.countryCodeInput as EditText).setText("+" + user.phoneCountryCode.orEmpty())
                binding.phone.setText(user.phoneNumber)
                binding.controls.button.setVisibility(visible = true)
                if (!user.phoneNumber.isNullOrEmpty()) showRemove(9)
            }
            AccountDetailsField.GENDER -> {
                UserGender.entries.forEachIndexed { index, gender ->
                    binding.genderGroup.addView(RadioButton(this).apply {
                        id = index + 1
                        // The genders array is read by the same index, so it needs one label per
                        // UserGender entry, in enum order.
                        text = resources.getStringArray(R.array.genders)[index]
                        isChecked = gender == user.gender
                    })
                }
                // The listener is set after the buttons are added, so the pre-check from isChecked
                // does not fire it.
                binding.genderGroup.setOnCheckedChangeListener { _, id -> EditDataEventHandler(this, 6)(UserGender.entries[id - 1]) }
                binding.genderGroup.setVisibility(visible = true)
                if (user.gender != null) showRemove(13)
            }
            AccountDetailsField.DIETARY -> {
                // The adapter receives every preference, the user's current diet, and handler kind
                // 7 for its callbacks.
                showList(DietaryAdapter(this, DietaryPreferences.entries.toTypedArray(), user.dietary, EditDataEventHandler(this, 7)))
                if (user.dietary != null) showRemove(14)
            }
            AccountDetailsField.COUNTRY -> {
                // Names come from the device's default locale, and the list is sorted by those
                // names, so the order follows the UI language.
                val countries = Locale.getISOCountries().map { Country(it, Locale("", it).displayCountry) }.sortedBy { it.displayName }
                showList(CountryAdapter(this, ArrayList(countries), user.country, EditDataEventHandler(this, 15)))
            }
            else -> {}
        }
    }

    /**
     * The field is read from the intent on every access; without the extra it is null, and every
     * when falls to else.
     */
    val field: AccountDetailsField? get() = intent.getSerializableExtra("DATA") as AccountDetailsField?

    /** Offers to remove the field's value; [kind] is EditDataEventHandler's removal of it. */
    private fun showRemove(kind: Int) {
        // Each call replaces the click listener, so the remove button runs only the last kind
        // given.
        binding.removeButton.setVisibility(visible = true)
        binding.removeButton.setOnClickListener { EditDataEventHandler(this, kind)(it) }
    }

    private fun showList(adapter: ListAdapter) {
        binding.list.adapter = adapter
        binding.list.setVisibility(visible = true)
    }

    fun fillEmail(email: String) {
        binding.email.setText(email)
        // Puts the cursor at the end of the filled-in email.
        binding.email.setSelection(email.length)
    }

    /** Keeps the typed email as the pending user update. */
    fun getAndSaveText(text: String) {
        // Only the pending update is changed, with surrounding whitespace trimmed; nothing is sent
        // from here.
        viewModel.userRepository.userUpdate().email = text.trim()
    }

    fun prepareEmailVerification() {
        binding.emailStatus.visibility = View.VISIBLE
        // The save button is hidden while the verification status is shown.
        binding.controls.button.visibility = View.GONE
    }

    fun refreshEmailViews() {
        binding.email.clearFocus()
        binding.cancelEmailBtn.setOnClickListener { EditDataEventHandler(this, 11)(it) }
    }

    fun onSaveClicked() {
        submit()
    }

    /** Saves the edited field: the email through its change request, the others with the user's data. */
    fun submit() {
        // userUpdate() is changed in place, so each branch reads the old value before overwriting
        // it. The updater can then put that value back.
        val user = viewModel.userRepository.userUpdate()
        when (field) {
            AccountDetailsField.NAME, AccountDetailsField.FULL_NAME -> {
                // A null name is kept as "" for the updater.
                val old = user.name.orEmpty()
                user.name = binding.name.text.toString().trim()
                viewModel.updateUser(NameCountryUpdater(viewModel, old, 0))
            }
            AccountDetailsField.PHONE -> {
                val number = user.phoneNumber
                val countryCode = user.phoneCountryCode
                // For example, "+45 " becomes "45", the reverse of the "+" added in onCreate.
                user.phoneCountryCode = (binding.countryCodeInput as EditText).text.toString().trim().removePrefix("+")
                user.phoneNumber = binding.phone.text.toString().trim()
                viewModel.updateUser(PhoneNumberUpdater(viewModel, number, countryCode, 0))
            }
            AccountDetailsField.GENDER -> {
                val old = user.gender
                // The id is mapped back to its entry by subtracting one, following the numbering
                // set in onCreate.
                user.gender = UserGender.entries[binding.genderGroup.checkedRadioButtonId - 1]
                viewModel.updateUser(GenderUpdater(viewModel, old, 0))
            }
            AccountDetailsField.DIETARY -> {
                val old = user.dietary
                // This cast relies on the list still holding the DietaryAdapter that onCreate set
                // for this field.
                user.dietary = (binding.list.adapter as DietaryAdapter).selectedDietary
                viewModel.updateUser(DietaryUpdater(viewModel, old, 0))
            }
            AccountDetailsField.COUNTRY -> {
                val old = user.country.orEmpty()
                user.country = (binding.list.adapter as CountryAdapter).selectedIso
                // NameCountryUpdater is shared with the name branch; its last argument is 1 here
                // and 0 there.
                viewModel.updateUser(NameCountryUpdater(viewModel, old, 1))
            }
            else -> {
                // The email field, and any field without its own branch, hides the verify layout
                // and hands over to action handler kind 0.
                binding.verifyEmailLayout.setVisibility(visible = false)
                EditDataActionHandler(this, 0)()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
