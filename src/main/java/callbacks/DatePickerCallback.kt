package callbacks

import androidx.lifecycle.Observer
import app.account.details.AccountDetailsFragment
import com.app.tgtg.R
import com.app.tgtg.model.remote.UserData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Kind 6: fills the account details rows (name, email, phone, country, gender, diet, birth date)
 * from the user data the view model pushes on start. The
 * birth date is stored as yyyy-MM-dd and shown as "15 March 1990", like the date picker sets it.
 */
class DatePickerCallback(private val fragment: AccountDetailsFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as UserData? ?: return
        val binding = fragment.binding ?: return
        binding.miName.setSubTitle(data.name)
        binding.miEmail.setSubTitle(data.email)
        binding.miPhoneNumber.setSubTitle(
            if (data.phoneNumber.isNullOrEmpty()) "" else "+${data.phoneCountryCode.orEmpty()} ${data.phoneNumber}"
        )
        binding.miCountry.setSubTitle(data.country?.let { Locale("", it).displayCountry })
        binding.miGender.setSubTitle(data.gender?.let { fragment.resources.getStringArray(R.array.genders)[it.ordinal] } ?: "")
        binding.miDietary.setSubTitle(data.dietary?.let { fragment.getString(it.res) } ?: "")
        binding.miBirthDate.setSubTitle(
            data.dateOfBirth?.takeIf { it.isNotEmpty() }?.let {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
                    ?.let { date -> SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date) }
            } ?: ""
        )
    }
}
