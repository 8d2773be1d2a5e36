/*
 * Builds the error sheet's content in code rather than from a layout: a centred vertical column of
 * image, title and message, each read from the arguments bundle as a resource id. requireArguments
 * throws when the sheet was shown without arguments, and a missing key reads as 0, which is no
 * valid resource.
 */
package dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet telling about an error: the "drawable", "title" and "message" resources of its arguments. */
class ErrorBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        // 24 dp turned into pixels, truncated by toInt; at density 2.0 it is 48 px on every side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply { setImageResource(args.getInt("drawable")) })
            addView(TextView(context).apply {
                // Title set larger than the message so the two read as heading and body.
                setText(args.getInt("title"))
                textSize = 18f
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                setText(args.getInt("message"))
                gravity = Gravity.CENTER
            })
        }
    }
}
