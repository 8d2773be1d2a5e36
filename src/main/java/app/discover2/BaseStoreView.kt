/*
 * Abstract LinearLayout for store sections; subclasses render a StoreInformation in bindStore and
 * may keep it in store.
 */
package app.discover2

import android.content.Context
import android.widget.LinearLayout
import com.app.tgtg.model.remote.item.StoreInformation

abstract class BaseStoreView(context: Context, defStyleAttr: Int = 0) : LinearLayout(context, null, defStyleAttr) {

    var store: StoreInformation? = null

    abstract fun bindStore(store: StoreInformation)

}
