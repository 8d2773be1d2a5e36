package app.databinding

import android.view.View
import com.app.tgtg.customview.LandingContinueButton

// The landing screen's names for the views ScreenBinding's login constructor holds.
val ScreenBinding.btnEmail: LandingContinueButton get() = secondChild as LandingContinueButton
val ScreenBinding.btnFacebook: LandingContinueButton get() = thirdChild as LandingContinueButton
val ScreenBinding.btnGoogle: LandingContinueButton get() = fourthChild as LandingContinueButton
val ScreenBinding.fifthView: View get() = firstChild as View

// The main screen's names for the views of its overlay panel (MainBindingImpl.bindPanel).
val ScreenBinding.guideline: Any? get() = fifthChild
val ScreenBinding.titleText: Any? get() = sixthChild

// The landing screen's title (the login constructor's last view).
val ScreenBinding.tvTitle: androidx.appcompat.widget.AppCompatTextView get() = sixthChild as androidx.appcompat.widget.AppCompatTextView
