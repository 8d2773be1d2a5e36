/*
 * Wraps one of three composables (the questions header, a store picker or a reward list) in one
 * object that is built first and rendered later through invoke. Each public constructor stores its
 * arguments in the shared private slots, and invoke picks the composable by mode and casts the
 * slots back to the types that constructor put in. The slots mean different things per mode, so a
 * new mode or argument must change its constructor and its invoke branch together.
 */
package app.demographics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.torlania.TorlaNiaViewModel
import app.store.StoreComposables
import app.util.ComposeHelpers
import app.util2.DrawableUtils

internal class DemographicsScreenContent private constructor(
    private val mode: ScreenContentMode,
    private val args: Any?,
    private val disabled: Boolean,
    private val primaryValue: Any?,
    private val secondaryValue: Any?,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) {

    /**
     * In this mode the disabled slot carries hasPrevious.
     */
    constructor(
        modifier: Modifier,
        hasPrevious: Boolean,
        question: String,
        details: String,
        previousPage: () -> Unit,
        onClose: () -> Unit,
    ) : this(ScreenContentMode.QuestionHeader, modifier, hasPrevious, question, details, previousPage, onClose)

    /**
     * Here args holds thirdText and the disabled slot holds enabled rather than a disabled flag;
     * invoke hands both back to the picker in its own order.
     */
    constructor(
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        onFindStoreClicked: () -> Unit,
        onStoreNameClicked: () -> Unit,
        enabled: Boolean,
    ) : this(ScreenContentMode.StorePicker, thirdText, enabled, firstText, secondText, onFindStoreClicked, onStoreNameClicked)

    /**
     * onRewardSelected lands in secondaryValue and onBackPressed in onPrimaryClick, so invoke
     * casts the function back out of that slot instead of using a click slot.
     */
    constructor(
        rewards: List<*>?,
        enabled: Boolean,
        viewModel: TorlaNiaViewModel,
        onBackPressed: () -> Unit,
        onRewardSelected: (Any?) -> Unit,
        onUsedRewardsClicked: () -> Unit,
    ) : this(ScreenContentMode.TorlaNia, rewards, enabled, viewModel, onRewardSelected, onBackPressed, onUsedRewardsClicked)

    @Composable
    operator fun invoke() {
        when (mode) {
            ScreenContentMode.QuestionHeader -> DrawableUtils.DemographicsHeader(
                args as Modifier,
                disabled,
                primaryValue as String,
                secondaryValue as String,
                onPrimaryClick,
                onSecondaryClick,
            )

            ScreenContentMode.StorePicker -> StoreComposables.StorePicker(
                primaryValue as String?,
                secondaryValue as String?,
                args as String?,
                onPrimaryClick,
                onSecondaryClick,
                disabled,
            )

            ScreenContentMode.TorlaNia -> {
                @Suppress("UNCHECKED_CAST")
                val onRewardSelected = secondaryValue as (Any?) -> Unit
                ComposeHelpers.TorlaNiaContent(
                    args as List<*>?,
                    disabled,
                    primaryValue as TorlaNiaViewModel,
                    onPrimaryClick,
                    onRewardSelected,
                    onSecondaryClick,
                )
            }
        }
    }
}

// Which composable the content renders.
enum class ScreenContentMode { QuestionHeader, StorePicker, TorlaNia }
