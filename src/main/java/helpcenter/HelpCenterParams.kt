package helpcenter

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.Parcelize

/** The section of the help center a screen opens it at. */
enum class HelpCategory { ORDER, FAQ }

/**
 * What the help center opens with (extra "helpcenter"): its title, the section, the help topics
 * offered there (ActivityDependency's topic ids) and the order asked about, if any.
 */
@Parcelize
data class HelpCenterParams(
    val titleRes: Int,
    val category: HelpCategory,
    val topics: ArrayList<String>,
    val order: Order?,
) : Parcelable
