package app.discover

import com.google.android.material.appbar.AppBarLayout

/** Hands the app bar's offset changes to [onChange]. */
class AppBarOffsetListener(private val onChange: (AppBarLayout, Int) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onChange(appBarLayout, verticalOffset)
    }
}
