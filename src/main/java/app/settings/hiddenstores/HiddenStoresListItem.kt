/*
 * Renders one hidden-store row as a LinearLayout that inflates its own layout and keeps the child
 * views in a binding. setItem fills the name, the delete button's spoken label and the logo from
 * an item. setMode then switches the row between a show state and a delete state. Clicks go
 * through ItemClickListener, which reads the item stored here and hands it to showConsumer or
 * deleteConsumer.
 */
package app.settings.hiddenstores

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HiddenStoresItemBinding
import app.main.nav.getItemName
import app.main.nav.loadImageDefault
import com.app.tgtg.model.remote.item.response.BasicItem
import v1.Callback

class HiddenStoresListItem(context: Context, val showConsumer: Callback, val deleteConsumer: Callback) : LinearLayout(context) {

    private var item: BasicItem? = null

    var binding : HiddenStoresItemBinding

    init {
        // The layout is inflated without attaching and then added by hand. Its root must be a
        // LinearLayout for the binding cast below.
        val inflatedView = LayoutInflater.from(context).inflate(2131558645, this, false)
        addView(inflatedView)

        // Each lookup fails at once with the resource name of the missing view, so the binding
        // never holds a null.
        val container = inflatedView.findViewById<ConstraintLayout>(2131362327)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362327)}")

        val deleteButton = inflatedView.findViewById<ImageView>(2131362847)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362847)}")

        val showButton = inflatedView.findViewById<ImageView>(2131362864)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362864)}")

        val logo = inflatedView.findViewById<ImageView>(2131362880)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362880)}")

        val name = inflatedView.findViewById<TextView>(2131363956)
            ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363956)}")

        binding = HiddenStoresItemBinding(inflatedView as LinearLayout, container, deleteButton, showButton, logo, name)
    }

    fun getItem(): BasicItem? = item

    fun setItem(item: BasicItem) {
        this.item = item
        // With a branch name set, the text is the store name and branch followed by the item name
        // in parentheses. The String.format("%s", ...) wrapper returns that text unchanged.
        val textToDisplay = if (item.store.storeNameAndBranch != null) {
            String.format("%s", "${item.store.storeNameAndBranch} (${getItemName(context, item)})")
        } else {
            getItemName(context, item)
        }
        binding.name.text = textToDisplay

        var button: ImageView = binding.deleteButton
        // The string resource is used as a format with the displayed name as its argument. Screen
        // readers then announce which row the delete button acts on.
        val format = resources.getString(2132018048)
        val finalTextToDisplay = String.format(format, textToDisplay)
        button.contentDescription = finalTextToDisplay


        val picture = item.logoPicture.currentUrl
        val value = binding.logo
        loadImageDefault(picture, value)
    }


    /**
     * true applies the theme's selectableItemBackground for touch feedback. false clears the
     * background by passing resource 0.
     */
    fun setClickableBackground(canClick: Boolean) {
        if (canClick) {
            val typedValue = TypedValue()
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            binding.container.setBackgroundResource(typedValue.resourceId)
            return
        }
        binding.container.setBackgroundResource(0)
    }

    fun setMode(i: Int) {
        val hiddenStoresListItemBinding = this.binding
        // Mode 0 lets a click on the whole row report the item to the show consumer. Mode 1
        // removes that row click, so only the delete button reports the item. Any other value
        // leaves the row unchanged. After switching back from mode 1, the delete button's listener
        // stays set, but the button is hidden.
        when (i) {
            0 -> {
                hiddenStoresListItemBinding.showButton.visibility = View.VISIBLE
                hiddenStoresListItemBinding.deleteButton.visibility = View.GONE
                this.setClickableBackground(true)
                this.binding.root.setClickable(false)
                this.setOnClickListener(ItemClickListener(this, 0))
            }
            1 -> {
                hiddenStoresListItemBinding.deleteButton.visibility = VISIBLE
                hiddenStoresListItemBinding.showButton.visibility = GONE
                this.setClickableBackground(false)
                this.setOnClickListener(null)
                this.binding.root.setClickable(false)
                hiddenStoresListItemBinding.deleteButton.setOnClickListener(ItemClickListener(this, 1))
            }
        }
    }
}
