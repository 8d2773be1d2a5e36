/*
 * Copies the text of one of five form inputs into the matching field of viewModel2. It then calls
 * updateNextButton, so the next button follows the form after every edit. Kinds 0 to 3 select
 * name, email, phone number and subject, and any other kind writes the comment.
 */
package app.storelogin

import app.ui2.TextSetter
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment

/** Writes an input field's text into the view model; [kind] selects the field. */
class RecommendStoreTextSetter(
    private val fragment: RecommendStoreFragment,
    private val kind: Int,
) : TextSetter {
    override fun setText(text: String) {
        when (kind) {
            0 -> {
                fragment.viewModel2.name = text
                fragment.updateNextButton()
            }
            1 -> {
                fragment.viewModel2.email = text
                fragment.updateNextButton()
            }
            2 -> {
                // Every plus sign is removed, so "+4512" is stored as "4512".
                fragment.viewModel2.phoneNumber = text.replace("+", "")
                fragment.updateNextButton()
            }
            3 -> {
                fragment.viewModel2.subject = text
                fragment.updateNextButton()
            }
            else -> {
                fragment.viewModel2.comment = text
                fragment.updateNextButton()
            }
        }
    }
}
