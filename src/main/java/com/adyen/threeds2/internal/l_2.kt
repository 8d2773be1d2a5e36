// App code the shrinker merged into one class: small callbacks picked by kind.
package com.adyen.threeds2.internal

import android.text.Editable
import android.view.View
import android.widget.Button
import app.callback.Callback
import app.databinding.HiddenStoresBinding
import app.seltaria.SeltaRiaListener

class l_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any?, Callback {
    /** As a list adapter's click listener: the tapped value goes through [invoke]. */
    override fun onClick(value: Any) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The location picker's device fix arrived: the map moves to it.
            3 -> {
                val location = value as w7.LatLng2
                val update = app.map.CameraUpdate(
                    com.app.tgtg.model.remote.item.LatLngInfo(location.latitude, location.longitude), null, null, null, 14,
                )
                (second as v1.Callback).accept(update)
            }
            // The hidden stores code field changed: a new code clears the last error, and the
            // unlock button works only with some text.
            9 -> {
                val binding = first as HiddenStoresBinding
                binding.errorText.visibility = View.GONE
                (binding.btnUnlockStore as Button).isEnabled = !(value as Editable?).isNullOrBlank()
            }
            // A store tapped in a discover store row (first, a PickerBucketHolder): handed to the
            // row with the row's store adapter.
            5 -> (first as SeltaRiaListener).onEvent(value!!, second!!)
        }
        return Unit
    }
}
