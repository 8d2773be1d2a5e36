/*
 * Identifies a resource id within a given theme. Two keys are equal only when both the theme and
 * the id match. hashCode agrees with equals, giving 31 times the theme's hash plus the id.
 */
package app.keys2

import android.content.res.Resources

class ThemeKey(
    val resourceId: Int,
    val theme: Resources.Theme
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ThemeKey) return false
        
        val other = that
        if (theme != other.theme) return false
        if (resourceId != other.resourceId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resourceId
        return result
    }

    override fun toString(): String {
        return "Key(theme=" + theme + ", id=" + resourceId + ")"
    }
}
