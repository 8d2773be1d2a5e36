package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.callbacks.CallbackDispatcher
import com.app.tgtg.model.remote.item.response.BasicItem
import moduleview.ModuleView

/** The item page's address row: the store's address; a tap opens the store's page. */
class ItemAddressModuleView(context: Context, attrs: AttributeSet?) : ModuleView(context, attrs) {
    /** The item shown; null until [bind] runs. */
    var item: BasicItem? = null

    private val addressText = TextView(context)

    init {
        addView(addressText)
        setOnClickListener { CallbackDispatcher(this, 2).invoke(it) }
    }

    fun bind(item: BasicItem) {
        this.item = item
        addressText.text = item.store.storeLocation.address.streetAddress
    }
}
