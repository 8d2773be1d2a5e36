package app.about

import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.MainBaseBinding
import app.databinding.PaymentFormBinding
import app.databinding.ProfileEditBinding
import app.listing.ItemHolder
import app.listing.ItemType2
import app.listing.ListItemAdapter
import com.facebook.appevents.UserDataStore

/**
 * One Runnable for several posted UI steps; type picks the step for target:
 * 0, 1 hide the system bars over an about page (its hideRunnable), 2 reveals the main alert
 * banner, 3 focuses the email prompt's input, 4 the phone prompt's number field, 12 appends the loading row to a list adapter, 17
 * hands the user's matching data (a Bundle) to the Facebook SDK.
 */
class AdapterUpdateRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0, 1 -> {
                val window = (target as Fragment).activity?.window ?: return
                WindowCompat.getInsetsController(window, window.decorView)
                    .hide(WindowInsetsCompat.Type.systemBars())
            }
            2 -> {
                val banner = (target as MainBaseBinding).alertBanner
                banner.clearAnimation()
                banner.isVisible = true
                banner.animate().translationY(0f).alpha(1f)
                    .setInterpolator(LinearInterpolator()).setDuration(400L).start()
            }
            3 -> (target as PaymentFormBinding).inputField.requestFocus()
            4 -> (target as ProfileEditBinding).firstInput.requestFocus()
            12 -> {
                val adapter = target as ListItemAdapter
                val items = adapter.items ?: return
                items.add(ItemHolder(null, ItemType2.LOADING_ITEM))
                adapter.notifyItemInserted(items.size - 1)
            }
            // The user's matching data for app events, hashed and kept by the Facebook SDK.
            17 -> UserDataStore.setUserDataAndHash(target as Bundle)
            else -> throw IllegalArgumentException("No step of type $type")
        }
    }
}
