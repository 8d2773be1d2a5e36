/*
 * Rewrites the hint text on every slider change, whether or not the user caused it. It wraps all
 * current thumb values and the context's 24-hour setting in a CollectionTimeModel and formats that
 * through the owner, ignoring the single changed value.
 */
package app.filter

import android.text.format.DateFormat
import com.app.tgtg.model.local.CollectionTimeModel
import com.google.android.material.slider.RangeSlider
import app.databinding.FilterBinding

/**
 * Shows the selected pickup time range in the hint text while the slider moves.
 */
class TimeRangeSliderListener(
    val binding: FilterBinding,
    val owner: FilterDialogFragment,
) : RangeSlider.OnChangeListener {
    override fun onValueChange(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean,
    ) {
        binding.hintText.text =
            owner.formatCollectionTime(
                CollectionTimeModel(
                    slider.values,
                    DateFormat.is24HourFormat(owner.context),
                ),
            )
    }
}
