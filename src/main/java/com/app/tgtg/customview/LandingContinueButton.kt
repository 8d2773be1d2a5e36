/*
 * Builds a sign-in button for one AuthProvider chosen in XML. It reads the provider attribute,
 * adds one centered TextView with that provider's label, text appearance and a square icon on its
 * left, then applies the provider's background if it has one.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.tgtg.R
import app.ui.util2.setTextAppearanceCompat
import resources.ResourceUtils
import app.ui2.AuthProvider
import app.main.nav.dpToPx

class LandingContinueButton(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs, 0, R.style.AuthButton) {
    init {
        // set defaults
        var authProvider: AuthProvider = AuthProvider.FACEBOOK

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.LandingContinueButton, 0, 0)
            if (attributes.hasValue(R.styleable.LandingContinueButton_authProvider)) {
                // With no XML attributes the FACEBOOK default stays. The stored integer indexes
                // AuthProvider.values(), so it must equal an enum ordinal; for example, 0 selects
                // the first constant.
                authProvider = AuthProvider.values()[attributes.getInt(R.styleable.LandingContinueButton_authProvider, 0)]
            }
            attributes.recycle()
        }

        val icon = ContextCompat.getDrawable(context, authProvider.iconRes)
            ?.apply {
                val size = 18.dpToPx
                // setCompoundDrawables draws with the drawable's current bounds, so they must be
                // set here or the icon would not appear.
                setBounds(0, 0, size, size)
            }

        // create textView & set text
        val textView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            background = null
            // Not clickable or focusable, so touches and focus go to the enclosing layout rather
            // than the label.
            isClickable = false
            isFocusable = false
            this.minWidth = 0
            this.minHeight = 0
            setTextAppearanceCompat(authProvider.textAppearance)
            setText(authProvider.label)
            setCompoundDrawables(icon, null, null, null)
            compoundDrawablePadding = 40
        }

        addView(textView)

        // A backgroundRes of 0 or less keeps the background from the AuthButton style.
        if (authProvider.backgroundRes > 0 ) {
            background = ResourceUtils.getDrawable(context, authProvider.backgroundRes)
        }

    }

    override fun startAnimation(animation: Animation?) {
        // Made visible before animating, so a hidden button can be revealed simply by animating
        // it.
        visibility = VISIBLE
        super.startAnimation(animation)
    }
}
