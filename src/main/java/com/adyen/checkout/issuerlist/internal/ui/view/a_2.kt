// App code the shrinker merged into one class: click listeners picked by kind.
package com.adyen.checkout.issuerlist.internal.ui.view

import android.app.Dialog
import android.view.View
import app.webview.WebViewFragment
import android.content.Intent
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.storeview.StoreViewActivity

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
                activity.startActivity(intent)
            }
        }
    }
}
