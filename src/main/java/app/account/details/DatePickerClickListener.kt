/*
 * Handles two clicks chosen by caseIndex: index 0 opens a date picker for the birth date, and any
 * other index triggers back navigation. The picker starts on the stored birth date or on today and
 * cannot go past today. It passes chosen dates to BirthdayDateSetListener, and its neutral button
 * clears the date through DialogButtonClickListener. Opening the picker also logs a birthday
 * screen event.
 */
package app.account.details

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import colors.ColorResolver
import com.app.tgtg.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class DatePickerClickListener(
    private val fragment: AccountDetailsFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(caseIndex) {
            0 -> {
                val item = fragment.viewModel.userRepository.getUser()
                var birthDate = item.birthDate ?: ""
                var pickerYear = 0
                var pickerMonth = 0
                var pickerDay = 0

                // Start the picker on today when no birth date is stored yet
                if (birthDate.length == 0) {

                    val calendar = Calendar.getInstance()
                    pickerYear = calendar.get(Calendar.YEAR)
                    pickerMonth = calendar.get(Calendar.MONTH)
                    pickerDay = calendar.get(Calendar.DAY_OF_MONTH)
                } else {

                    // Throws DateTimeParseException if the stored date is not in yyyy-MM-dd form;
                    // 1990-03-05 gives year 1990, pickerMonth 2 and day 5, because the picker
                    // counts months from 0.
                    val date = LocalDate.parse(birthDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    pickerYear = date.year
                    pickerMonth = date.monthValue - 1 // 0-based month
                    pickerDay = date.dayOfMonth
                }


                val dialog = DatePickerDialog(
                    fragment.requireContext(),
                    BirthdayDateSetListener(fragment),
                    pickerYear,
                    pickerMonth,
                    pickerDay
                )


                // Caps selectable dates at the current moment, so a birthday in the future cannot
                // be picked.
                dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis


                // DialogButtonClickListener with index 0 clears the birthday row and saves an
                // empty date, but only when the neutral button is pressed.
                dialog.setButton(
                    DialogInterface.BUTTON_NEUTRAL,
                    fragment.getString(R.string.account_details_birthday_picker_remove),
                    DialogButtonClickListener(fragment, 0)
                )

                // The dialog handles its own positive and negative buttons
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    fragment.getString(R.string.account_details_birthday_picker_set),
                    dialog
                )


                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    fragment.getString(R.string.account_details_birthday_picker_cancel),
                    dialog
                )


                dialog.show()


                // Buttons are styled only after show(), because AlertDialog creates them then and
                // getButton returns null before; the null-safe calls skip any button that is
                // missing.
                val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE) as TextView?
                positiveButton?.isAllCaps = false

                val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE) as TextView?
                negativeButton?.isAllCaps = false

                val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL) as TextView?
                neutralButton?.let {
                    it.setTextColor(ColorResolver.getColor(fragment.requireContext(), R.color.color_red_text))
                    it.isAllCaps = false
                }


                fragment.viewModel.trackEvent(
                    AnalyticsEvent.TEMP_SCREEN_ACCT_DETAILS_FIELD,
                    mapOf(Pair(AnalyticsParam.SCREEN, "birthday"))
                )
            }
            else -> {
                // Goes through the dispatcher so that registered back callbacks get the press
                // before default handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
