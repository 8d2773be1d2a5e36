/*
 * Builds the account details screen from a shared activity-scoped UserViewModel and a view binding
 * that exists only while the fragment has a view. onCreateView looks up every required row and
 * aborts with a named error if one is absent. onViewCreated then observes the view model's events
 * and errors and wires each row either to EditDataActivity with a field selector or to handlers
 * built from the fragment and an integer. onStart and onResume refresh from the repository each
 * time the screen returns. updateBirthDate writes the new date first, launches the update, and
 * restores the old date if the update reports failure.
 */
package app.account.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.account.UpdateUserDataSuspendLambda
import app.account.UserViewModel
import app.databinding.AccountDetailsBinding
import app.databinding.PickerRowBinding
import callbacks.DatePickerCallback
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.customview.MenuItemView
import com.google.android.material.timepicker.a_2
import app.util.CoroutineLauncher
import editdata.AccountDetailsField
import common.LifecycleScopes
import app.main.nav.setStatusBarColor
import views.setOnClickListenerThrottle

/**
 * Account details screen shown inside [AccountDetailsActivity].
 */
class AccountDetailsFragment : DiscoverViewModel() {
    /**
     * Scoped to the hosting activity, so sibling fragments share this instance and its repository.
     */
    val viewModel: UserViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on being
     * called inside that window and throws outside it.
     */
    var binding: AccountDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // the root must be a LinearLayout or the next cast throws ClassCastException.
        val view = inflater.inflate(2131558636, container, false)
        val layout = view as LinearLayout

        // A required child view is absent from the inflated layout
        fun missingView(id: Int): Nothing {
            // Returns Nothing, so each elvis below gives a non-null type, and the message carries
            // the resource name rather than the raw id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Casting to a nullable type lets a missing view fall through to missingView, while a view
        // of the wrong class still throws ClassCastException.
        val miBirthDate = a_2.r(view, 2131363092) as MenuItemView? ?: missingView(2131363092)
        val miCountry = a_2.r(view, 2131363066) as MenuItemView? ?: missingView(2131363066)
        val miDeleteAccount = a_2.r(view, 2131363067) as MenuItemView? ?: missingView(2131363067)
        val miDietary = a_2.r(view, 2131363093) as MenuItemView? ?: missingView(2131363093)
        val miEmail = a_2.r(view, 2131363069) as MenuItemView? ?: missingView(2131363069)
        val miGender = a_2.r(view, 2131363094) as MenuItemView? ?: missingView(2131363094)
        val miHomeAddress = a_2.r(view, 2131363071) as MenuItemView? ?: missingView(2131363071)
        val miName = a_2.r(view, 2131363075) as MenuItemView? ?: missingView(2131363075)
        val miOtherAddress = a_2.r(view, 2131363077) as MenuItemView? ?: missingView(2131363077)
        val miPhoneNumber = a_2.r(view, 2131363079) as MenuItemView? ?: missingView(2131363079)
        val miWorkAddress = a_2.r(view, 2131363091) as MenuItemView? ?: missingView(2131363091)
        val scrollView = a_2.r(view, 2131363611) as ScrollView? ?: missingView(2131363611)
        val birthDateRowView = a_2.r(view, 2131363751) ?: missingView(2131363751)
        val birthDateRow = PickerRowBinding.bind(birthDateRowView)
        // Only its presence is checked, so a layout without it fails here; the view is not kept in
        // the binding.
        a_2.r(view, 2131363906) as TextView? ?: missingView(2131363906)
        val titleView = a_2.r(view, 2131363910) as TextView? ?: missingView(2131363910)
        binding = AccountDetailsBinding(
            layout,
            layout,
            miBirthDate,
            miCountry,
            miDeleteAccount,
            miDietary,
            miEmail,
            miGender,
            miHomeAddress,
            miName,
            miOtherAddress,
            miPhoneNumber,
            miWorkAddress,
            scrollView,
            birthDateRow,
            titleView,
        )
        return layout
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so a verification or email change made in EditDataActivity shows
        // on return; the breadcrumb is on when either flag is true.
        binding!!.miEmail.setEmailBreadcrumb(
            viewModel.userRepository.user().shouldVerifyEmail ||
                viewModel.userRepository.user().hasActiveEmailChangeRequest,
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, after onViewCreated has registered the events observer, with the
        // user data as read from the repository at that moment.
        viewModel.events.i(viewModel.userRepository.userData())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val datePickerCallback = DatePickerCallback(this, 6)
        val accountActivity = (activity as AccountDetailsActivity)
        // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment; the cast
        // above throws if the host is not AccountDetailsActivity.
        CoroutineLauncher.launch(
            LifecycleScopes.lifecycleScope(this),
            null,
            null,
            CollectInsetsSuspendLambda(accountActivity, this, null),
            3,
        )
        // Tied to viewLifecycleOwner so the observers are removed with the view and are not
        // stacked when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, datePickerCallback)
        // Any non-null error shows the same generic toast; the event's content is never read.
        viewModel.errors.observe(viewLifecycleOwner) { errorMessageEvent ->
            if (errorMessageEvent != null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_profile_could_not_be_updated),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
        (binding!!.birthDateRow.label as TextView).setText(getString(R.string.account_details_birthdate))
        // Business users never see the delete-account row.
        binding!!.miDeleteAccount.visibility = if (!viewModel.userRepository.user().isBusiness) View.VISIBLE else View.GONE
        binding!!.miName.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.FULL_NAME)
        }
        binding!!.miEmail.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.EMAIL)
        }
        binding!!.miPhoneNumber.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.PHONE)
        }
        binding!!.miCountry.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.COUNTRY)
        }
        // The birth date row and its picker button get plain listeners with distinct integers,
        // unlike the throttled rows around them.
        binding!!.miBirthDate.setOnClickListener(DatePickerClickListener(this, 0))
        binding!!.birthDateRow.button.setOnClickListener(DatePickerClickListener(this, 1))
        binding!!.miDeleteAccount.setOnClickListenerThrottle {
            AccountDetailsClickHandler(this, 7)(it)
        }
        binding!!.miHomeAddress.setOnClickListenerThrottle {
            AccountDetailsClickHandler(this, 8)(it)
        }
        binding!!.miWorkAddress.setOnClickListenerThrottle {
            AccountDetailsClickHandler(this, 9)(it)
        }
        binding!!.miOtherAddress.setOnClickListenerThrottle {
            AccountDetailsClickHandler(this, 10)(it)
        }
        binding!!.miGender.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.GENDER)
        }
        binding!!.miDietary.setOnClickListenerThrottle {
            openEditData(AccountDetailsField.DIETARY)
        }
        setStatusBarColor(requireActivity().window, requireActivity(), R.color.t_mine_shaft, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained by the fragment.
        binding = null
    }

    fun openEditData(type: AccountDetailsField) {
        val activity = requireActivity()
        val intent = Intent(activity, EditDataActivity::class.java)
        // The enum is passed through the Serializable overload under the "DATA" key, which decides
        // which field the edit screen handles.
        intent.putExtra("DATA", type)
        activity.startActivity(intent, CoroutineLauncher.activityOptions(activity))
    }

    fun updateBirthDate(
        newBirthDate: String,
        clearDateOfBirth: Boolean?,
    ) {
        // Captured before the write so onResult can restore it; for example, "1990-01-01" replaced
        // by "1991-02-02" reverts to "1990-01-01" on failure.
        val birthDate = viewModel.userRepository.userData().getBirthDate()
        viewModel.userRepository.userData().setBirthDate(newBirthDate)
        viewModel.userRepository.userData().setClearDateOfBirth(clearDateOfBirth)
        // Puts the previous birth date back when the update fails
        val onResult = { success: Boolean? ->
            if (!success!!) {
                viewModel.userRepository.userData().setBirthDate(birthDate)
            }
        }
        // Launched in viewModelScope so the update outlives this view; onResult touches only
        // repository data, not the binding.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            UpdateUserDataSuspendLambda(viewModel, onResult, null),
            3,
        )
        // Reset right after launching, without waiting for the update to finish.
        viewModel.userRepository.userData().setClearDateOfBirth(null)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
