/*
 * Wraps the inflated search-and-filter layout and turns its events into callbacks: a search from
 * the keyboard's search or done key, a cancel from the clear button, and clicks on the filter and
 * location buttons. setSearchActive is the one place that shows or hides the clear button and,
 * when deactivating, drops focus and the keyboard. The focus listener, the clear button,
 * setSearchMode and setSearching all go through it.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.tgtg.R

/**
 * The search row above the discover and browse lists: a location button, the search box with its
 * clear button, and the filter button. Searching reports the typed text; clearing reports a cancel.
 */
class SearchAndFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Views(root: View) {
        val locationButton: ImageView = root.findViewById(R.id.search_filter_location)
        val searchField: View = root.findViewById(R.id.search_filter_field)
        val searchIcon: ImageView = root.findViewById(R.id.search_filter_icon)
        val searchBox: EditText = root.findViewById(R.id.search_filter_input)
        val clearButton: ImageView = root.findViewById(R.id.search_filter_clear)
        val filterBox: FrameLayout = root.findViewById(R.id.search_filter_box)
        val filterIcon: TextView = root.findViewById(R.id.search_filter_filter_icon)
    }

    /**
     * Attached on inflate, so the returned root is this view itself and Views looks its children
     * up inside it.
     */
    val viewBinding = Views(LayoutInflater.from(context).inflate(R.layout.view_search_and_filter, this, true))

    /**
     * Renamed for the JVM so this getter does not clash with the explicit getFilterBox below;
     * searchBox's getter is renamed the same way.
     */
    @get:JvmName("filterBoxView")
    val filterBox: FrameLayout get() = viewBinding.filterBox
    val locationButton: ImageView get() = viewBinding.locationButton
    /**
     * The search icon, not the text box.
     */
    val searchView: ImageView get() = viewBinding.searchIcon
    @get:JvmName("searchBoxView")
    val searchBox: EditText get() = viewBinding.searchBox

    private var onSearch: ((String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    init {
        // Returning false leaves the action unconsumed, so the editor's own handling still runs
        // after the callback.
        searchBox.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(this, actionId)
            false
        }
        // Gaining focus shows the clear button; losing focus hides nothing.
        searchBox.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setSearchActive(true) }
        viewBinding.clearButton.setOnClickListener {
            // The box is emptied and deactivated before onCancel runs, so the listener sees an
            // empty, unfocused box.
            searchBox.setText("")
            setSearchActive(false)
            onCancel?.invoke()
        }
    }

    fun getFilterBox(): FrameLayout = filterBox

    fun getSearchBox(): EditText = searchBox

    fun setOnSearchListener(listener: (String) -> Unit) {
        onSearch = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setOnFilterListener(listener: () -> Unit) {
        filterBox.setOnClickListener { listener() }
    }

    fun setOnLocationBtnListener(listener: () -> Unit) {
        locationButton.setOnClickListener { listener() }
    }

    fun setClearVisible(visible: Boolean) {
        viewBinding.clearButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Active while the user types: the clear button shows; inactive drops focus and the keyboard. */
    fun setSearchActive(active: Boolean) {
        setClearVisible(active)
        // Activating only shows the clear button; it does not request focus.
        if (!active) {
            searchBox.clearFocus()
            hideKeyboard()
        }
    }

    fun setSearchMode(active: Boolean) = setSearchActive(active)

    /** Ends a running search: the box empties and loses focus. */
    fun setSearching(searching: Boolean) {
        // setSearching(true) leaves the text as it is.
        if (!searching) {
            searchBox.setText("")
        }
        setSearchActive(searching)
    }

    /** Marks that a search text is applied to the list. */
    fun setSearchActivated(activated: Boolean) {
        viewBinding.searchField.isActivated = activated
        searchView.isActivated = activated
    }

    private fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search box's window token, with no flags.
        inputManager.hideSoftInputFromWindow(searchBox.windowToken, 0)
    }

    /**
     * Lives in the companion, yet reads the private onSearch and hideKeyboard of the view it is
     * given.
     */
    companion object {
        /** The search key reports the typed text and hides the keyboard. */
        @JvmStatic
        fun handleEditorAction(view: SearchAndFilterView, actionId: Int) {
            // Any other action, such as IME_ACTION_NEXT, changes nothing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is sent untrimmed, so an empty box reports an empty string. With no
                // listener set, focus and the keyboard are still dropped.
                view.onSearch?.invoke(view.searchBox.text.toString())
                view.searchBox.clearFocus()
                view.hideKeyboard()
            }
        }
    }
}
