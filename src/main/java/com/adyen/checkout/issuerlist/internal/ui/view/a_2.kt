// App code the shrinker merged into one class: click listeners picked by kind.
package com.adyen.checkout.issuerlist.internal.ui.view

import android.app.Dialog
import android.view.View
import app.webview.WebViewFragment

class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The storage permission explanation was accepted: it closes and the permission is
            // asked for; the download starts from the answer.
            12 -> {
                (first as Dialog).dismiss()
                (second as WebViewFragment).permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
            }
        }
    }
}
