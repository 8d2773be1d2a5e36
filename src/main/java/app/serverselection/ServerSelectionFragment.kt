package app.serverselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.app.tgtg.model.remote.Server
import components.CommonSlider
import components.ComponentManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import servers.ServerListView
import theme.AppTextStyles

@AndroidEntryPoint
class ServerSelectionFragment : DialogFragment(), ServerListView {

    /**
     * Fragment-scoped, so the pending selection survives configuration changes but is dropped when
     * this fragment is destroyed.
     */
    val viewModel: ServerSelectionViewModel by viewModels()

    /** The graph's view models (app.di), as an entry point's injectable base gives them. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentManager(this).viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
                setContent {
                  Column {

                    ServerFilter(
                        onFilterChanged = { }
                    )

                    ServerList(
                        servers = viewModel.filterState.collectAsState().value.orEmpty(),
                        selected = viewModel.serverFlow.collectAsState().value,
                        modifier = Modifier.weight(1f)
                    )


                    ConfirmButtons(
                        onConfirmOrCancel = { }
                    )
                  }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe one-shot events while the fragment is started.
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and events emitted meanwhile
            // are not replayed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Confirm (true, with a welcome to the server) and Cancel (false) close the picker.
                viewModel.filterFlow.collect(app.ui.EventCollector(this@ServerSelectionFragment, 8))
            }
        }
    }


    /**
     * Bottom button bar with “Cancel” and “Confirm” actions.
     *
     * @param onConfirmOrCancel Callback invoked on either confirm or cancel.
     */
    @Composable
    fun ConfirmButtons(
        onConfirmOrCancel: () -> Unit
    ) {
        // Each button takes half the width through weight 1f. Each onClick is remembered against
        // the callback and fragment, so recomposition reuses the same action.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 16.dp)
        ) {
            // ────────────────────────────────────────── Cancel
            SecondaryButton(
                modifier = Modifier.weight(1f),
                text = "Cancel",
                onClick = remember(onConfirmOrCancel, this@ServerSelectionFragment) {
                    // Mode 0 marks cancel. The action posts update mode 1, which only emits false.
                    ConfirmOrCancelAction(
                        onConfirmOrCancel      = onConfirmOrCancel,
                        fragment      = this@ServerSelectionFragment,
                        mode          = 0,
                    )
                }
            )

            // ────────────────────────────────────────── Confirm
            PrimaryButton(
                modifier = Modifier.weight(1f),
                text = "Confirm",
                onClick = remember(onConfirmOrCancel, this@ServerSelectionFragment) {
                    // Mode 1 marks confirm. The action posts update mode 0, which saves and
                    // applies the selected server.
                    ConfirmOrCancelAction(
                        onConfirmOrCancel      = onConfirmOrCancel,
                        fragment      = this@ServerSelectionFragment,
                        mode          = 1,
                    )
                }
            )
        }
    }

    /**
     * Section heading followed by the server selector.
     *
     * @param onFilterChanged Callback invoked with the new value.
     */
    @Composable
    fun ServerFilter(
        onFilterChanged: (Float) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = dimensionResource(2131166091),
                    bottom = dimensionResource(2131166100)
                )
        ) {
            // Section heading
            Text(
                text = "The Magic Box",
                style = AppTextStyles.heading
            )

            // Slider values are passed to onFilterChanged unchanged.
            CommonSlider(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(2131166088)
                ),
                title = "Select server",
                onValueChange = { onFilterChanged(it) }
            )
        }
    }

    /**
     * Renders a selectable list of servers.
     *
     * The list items are provided by the caller, while `selected` indicates
     * which entry should be highlighted.
     *
     * @param modifier Optional Compose [Modifier] for layout tweaks.
     * @param servers All available [Server] instances to display.
     * @param selected Currently active server (if any) to emphasise.
     */
    @Composable
    fun ServerList(
        modifier: Modifier = Modifier,
        servers: List<Server>,
        selected: Server?
    ) {
        LazyColumn(
            modifier = modifier
        ) {
            // A row is marked when it equals selected by ==. A null selected marks no row, and an
            // empty list draws nothing.
            items(servers) { server ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clicking only changes serverState. Nothing is saved or applied until Confirm
                    // runs the delayed update.
                    RadioButton(
                        selected = server == selected,
                        onClick = { viewModel.serverState.value = server }
                    )
                    Text(text = server.toString())
                }
            }
        }
    }

    /**
     * [ServerList] in compiled form (run with the caller's composer): a lazy column whose rows are
     * the [servers] (none while null), [selected] marked.
     */
    override fun serverList(modifier: f0.o_2?, servers: List<Server>?, selected: Server?, composer: T.m_2, changed: Int, defaults: Int) {
        val content = app.home.MainActionLambda(8, servers, selected, this)
        T.composeWith(composer) { LazyColumn(modifier = modifier ?: Modifier) { content(this) } }
    }

    /** [serverList] as the restart lambda of the list (badge.ui.ScreenLambda, kind 11) calls it. */
    @Suppress("UNCHECKED_CAST")
    fun ServerList(modifier: f0.o_2, servers: List<*>, selected: Server, composer: T.m_2, changed: Int, defaults: Int) =
        serverList(modifier, servers as List<Server>, selected, composer, changed, defaults)

    /**
     * The list's search field in compiled form (run with the caller's composer): each change of the
     * typed text goes to [onQueryChanged].
     */
    @Suppress("UNCHECKED_CAST")
    fun TopBar(onQueryChanged: Function1<*, *>, composer: T.m_2, changed: Int) {
        val body: @Composable () -> Unit = {
            val query = remember { androidx.compose.runtime.mutableStateOf("") }
            androidx.compose.material3.OutlinedTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    (onQueryChanged as (String) -> Any?)(it)
                },
                label = { Text(text = "Select server") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }

    /** [ConfirmButtons] in compiled form, run with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun BottomBar(onConfirmOrCancel: Function0<*>, composer: T.m_2, changed: Int) {
        val body: @Composable () -> Unit = { ConfirmButtons(onConfirmOrCancel = { onConfirmOrCancel() }) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }
}
