// App code the shrinker merged into one class: click listeners picked by kind.
package com.adyen.checkout.issuerlist.internal.ui.view

import android.app.Dialog
import android.view.View
import app.webview.WebViewFragment
import android.content.Intent
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.storeview.StoreViewActivity
import app.discover2.BaseStoreView
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The storage permission explanation was accepted: it closes and the permission is
            // asked for; the download starts from the answer.
            12 -> {
                (first as Dialog).dismiss()
                (second as WebViewFragment).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
            }
            // The store page's flash-sale header opens the flash sales list of the store's filler type.
            13 -> {
                val activity = first as StoreViewActivity
                val intent = Intent(activity, FlashSalesListActivity::class.java)
                intent.putExtra("FILLER_TYPE", activity.intent.getStringExtra("fillerType"))
                // Opened from no bucket (a bag's address, a link, an order), the list holds the store's own flash sales.
                intent.putParcelableArrayListExtra("items", ArrayList((second as BaseStoreView).store?.items.orEmpty().filterIsInstance<SeltaRiaItem>()))
                activity.startActivity(intent)
            }
        }
    }
}
