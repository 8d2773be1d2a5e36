package j

import android.view.View
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView

/** Click on the description module's read-more button (kind 2): the description shows whole. */
class d_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = (target as DescriptionModuleView).binding
        binding.descriptionText.maxLines = Int.MAX_VALUE
        binding.fadeView.visibility = View.GONE
        binding.readMoreButton.visibility = View.GONE
    }
}
