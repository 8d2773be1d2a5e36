package businessprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.config.InsetsCollectorLauncher
import app.config.ProfileClickHandler
import app.config.ProfileViewModel
import app.data.impact.PreferenceMigrator
import app.databinding.BusinessProfileBinding
import app.main.nav.BadgeDestinationType
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.launch

/**
 * The profile tab in store (business) mode: the store's name, and rows that open the settings,
 * the legal pages and the blog, and switch between the store and the personal mode
 * (ProfileClickHandler kinds 0 to 3).
 */
class BusinessProfileFragment : BaseFragment() {
    lateinit var binding: BusinessProfileBinding
    val viewModel: ProfileViewModel by viewModels()

    override fun destinationType(): BadgeDestinationType = BadgeDestinationType.PROFILE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BusinessProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settings.setOnClickListener(ProfileClickHandler(this, 0))
        binding.legal.setOnClickListener(ProfileClickHandler(this, 1))
        binding.blog.setOnClickListener(ProfileClickHandler(this, 2))
        binding.switchMode.setOnClickListener(ProfileClickHandler(this, 3))
        val user = viewModel.userRepository.getUser()
        binding.name.text = user.name ?: user.email ?: getString(R.string.business_profile_title)
        refreshBusinessMode()
        // The padding follows the main screen's insets: the status bar above, the bottom bar below.
        val host = activity
        if (host is MainActivity) {
            val launcher = InsetsCollectorLauncher(host, this)
            viewLifecycleOwner.lifecycleScope.launch { with(launcher) { collectInsets() } }
        }
    }

    /** The switch row names the mode a tap goes to. */
    fun refreshBusinessMode() {
        val businessMode = PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
        binding.switchMode.setText(
            if (businessMode) R.string.business_profile_switch_mode else R.string.business_profile_switch_to_store
        )
    }
}
