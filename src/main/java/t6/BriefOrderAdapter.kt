package t6

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder

/** The rows of one of the contact form's selection dialogs: the user's orders, reason types or topics. */
class BriefOrderAdapter<T>(context: Context, val activity: ContactUsActivity, vararg items: T) :
    ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items.toMutableList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = activity.labelOf(getItem(position)) }
}
