package app.ixbenia

import android.graphics.Point

/** The screen's size in pixels (x, y) with its density in dots per inch. */
class Constants(@JvmField val density: Int) : Point()
