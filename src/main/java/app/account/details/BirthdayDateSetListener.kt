/*
 * Reacts to a date chosen in the birthday picker by showing it in long localized form on the
 * birthday row, saving it through the fragment as yyyy-MM-dd and logging a save event.
 */
package app.account.details

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.DatePickerDialog
import android.widget.DatePicker
import com.app.tgtg.customview.MenuItemView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdayDateSetListener(
    private val fragment: AccountDetailsFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // Date shown to the user
        val calendar1 = Calendar.getInstance()
        // The picker gives month counted from 0, so 5 March 1990 arrives as 2; in an English
        // locale it is shown as 05 March 1990 and stored as 1990-03-05.
        calendar1.set(year, month, day)
        val formattedDate = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(calendar1.time)


        (fragment.binding!!.birthdayItem as MenuItemView).setSubTitle(formattedDate)

        // Date as it is stored
        val calendar2 = Calendar.getInstance()
        calendar2.set(year, month, day)
        val storageDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar2.time)


        fragment.updateBirthDate(storageDate, null)


        fragment.viewModel.trackEvent(
            AnalyticsEvent.TEMP_ACTION_ACCT_DETAILS_FIELD_SAVE,
            mapOf(Pair(AnalyticsParam.SCREEN, "birthday"))
        )
    }
}
