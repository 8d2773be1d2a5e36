package app.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.app.tgtg.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bindings inflate their own layouts: every view a binding holds is found there. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
    )

    @Test
    fun bindingsFindTheirViews() {
        val bindings = listOf(
            ListItemBinding.inflate(inflater).run { listOf(root, title, timeToCollectLabel) },
            VoucherItemBinding.inflate(inflater).run {
                listOf(root, voucherItem, titleText, claimButton, claimedStatus, claimedHint, claimedCodeText, unclaimedHintText, unclaimedCodeText)
            },
            ControlsBinding.bind(inflater.inflate(R.layout.controls, null)).run { listOf(root, backView, backButton, titleText, icon) },
        )
        for (views in bindings) views.forEach { assertNotNull(it) }
    }
}
