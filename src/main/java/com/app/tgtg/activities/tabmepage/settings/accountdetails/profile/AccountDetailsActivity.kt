/*
 * Hosts the account-details flow in one frame layout, swapping fragments with animated
 * transactions that go on the back stack. onCreate inflates the frame, installs a back handler,
 * and observes the user view model's loading state and the checkout view model's address-form
 * signal. The first fragment is added only on a fresh start. selectAddressType resets the checkout
 * view model's address state before opening the address form.
 */
package com.app.tgtg.activities.tabmepage.settings.accountdetails.profile

import app.account.details.AccountDetailsFragment
import app.account.AccountDetailsCallback
import app.account.UserViewModel
import com.app.tgtg.model.remote.user.requests.AddressType
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.databinding.BaseFrameBinding
import callbacks.ActivityCallback
import app.checkout2.CheckoutViewModel
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import app.notifications.LiveDataObserverAdapter as ObserverAdapter

class AccountDetailsActivity : InjectableActivity(28) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    val accountDetailsViewModel: UserViewModel by viewModels()
    private val addressViewModel: CheckoutViewModel by viewModels()

    private lateinit var binding: BaseFrameBinding

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(ResultContract(), ActivityCallback(this, 12))

    fun selectAddressType(type: AddressType) {
        addressViewModel.userAddressType = type
        // Clearing the old address means the form opens empty for the newly chosen type.
        addressViewModel.userAddress = null
        showFragment(XmlCheckoutAddressFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BaseFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this, BackActionCallback(this, 29))

        accountDetailsViewModel.loadingState.observe(this, ObserverAdapter(26, AccountDetailsCallback(this, 0)))

        addressViewModel.openAddressForm.observe(this, ObserverAdapter(26, AccountDetailsCallback(this, 1)))

        // After recreation the fragment manager restores the back stack itself, and adding the
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(AccountDetailsFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Transition animations, set before the replace they apply to
        transaction.setCustomAnimations(2130772026, 2130772031, 2130772026, 2130772032)
        transaction.replace(binding.frame.id, fragment, null)
        transaction.addToBackStack(null)
        // Unlike commit(), this does not throw if state is already saved, but the transaction can
        // be lost when the activity is then restored.
        transaction.commitAllowingStateLoss()
    }
}
