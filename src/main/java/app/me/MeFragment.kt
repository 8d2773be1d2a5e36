package app.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.badges.ScreenLambda
import app.model.MeState
import app.profile.ProfileViewModel
import b0.b_2
import b0.setContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The "me" screen: its header (ScreenLambda kind 9) shows [state], the user's name as the profile
 * view model loads it; null until it is known.
 */
class MeFragment : Fragment() {
    val viewModel: ProfileViewModel by viewModels()

    val state = MutableStateFlow<MeState?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nameFlow.collect { name -> state.value = name?.let { MeState(it) } }
        }
        return ComposeView(requireContext()).apply {
            setContent(b_2(true, -844759761, ScreenLambda(this@MeFragment, 9)))
        }
    }
}
