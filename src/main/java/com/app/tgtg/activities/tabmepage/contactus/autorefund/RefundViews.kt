package com.app.tgtg.activities.tabmepage.contactus.autorefund

import android.view.View
import app.databinding.ScreenBinding

// The refund screen's two choice buttons in its ScreenBinding (type 4).
val ScreenBinding.thirdView: View get() = firstChild as View
val ScreenBinding.secondView: View get() = secondChild
