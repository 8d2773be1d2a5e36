package com.app.tgtg.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.R

/**
 * One row of a settings or account menu: a title, an optional subtitle below it (the current
 * value) and a dot at the end that marks something needing the user's attention.
 */
class MenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val titleView = TextView(context)
    val subTitleView = TextView(context)
    private val breadcrumb = View(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        subTitleView.visibility = GONE
        texts.addView(subTitleView)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val dot = (8 * resources.displayMetrics.density).toInt()
        breadcrumb.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0xFFE0533C.toInt())
        }
        breadcrumb.visibility = GONE
        addView(breadcrumb, LayoutParams(dot, dot))
        isClickable = true
        // The layout gives the title as app:menuTitle.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView)
        styled.getText(R.styleable.MenuItemView_menuTitle)?.let { titleView.text = it }
        styled.recycle()
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    // An empty subtitle hides the line.
    fun setSubTitle(subTitle: String?) {
        subTitleView.text = subTitle
        subTitleView.visibility = if (subTitle.isNullOrEmpty()) GONE else VISIBLE
    }

    // The email needs verifying or a change of it is still open.
    fun setEmailBreadcrumb(show: Boolean) = setBreadcrumb(show)

    // A saved payment card has expired.
    fun setExpiredPaymentBreadcrumb(show: Boolean) = setBreadcrumb(show)

    private fun setBreadcrumb(show: Boolean) {
        breadcrumb.visibility = if (show) VISIBLE else GONE
    }
}
