package dranonia.support

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.BrowseBinding
import app.databinding.ControlsBinding
import app.ui2.LoadingPopup
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity

// The CO2e screen's loader and views by the observer's names: the rows of what the saved CO2e
// equals, each with its counter, and the controls' row.
val DranoNiaActivity.loader: LoadingPopup get() = loaderView
val ControlsBinding.content: LinearLayout get() = controlsLayout
val BrowseBinding.electricity: View get() = root.findViewById(R.id.electricity)
val BrowseBinding.smartPhone: View get() = root.findViewById(R.id.smart_phone)
val BrowseBinding.coffee: View get() = root.findViewById(R.id.coffee)
val BrowseBinding.hotShower: View get() = root.findViewById(R.id.hot_shower)
val View.counterView: TextView get() = findViewById(R.id.counter_view)
