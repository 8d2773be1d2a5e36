/*
 * Placeholder row view that inflates the loading layout into itself and sizes its container
 * through fitContainerToScreen.
 */
package app.discover3

import android.content.Context
import com.app.tgtg.R

class LoadingItemView @JvmOverloads constructor(
    context: Context,
) : BaseDiscoverItemView(context) {

    init {
        inflate( context, R.layout.item_loading, this)
        this.itemContainer = findViewById(R.id.container)
        super.fitContainerToScreen()
    }

}
