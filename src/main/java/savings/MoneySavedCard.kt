/*
 * A clickable column showing a section title in the primary colour over the formatted money-saved
 * amount, with the whole padded area running onClick when tapped.
 */
package savings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.Price
import theme.AppColors
import theme.AppTypography

/** The profile page's money saved card: the title [titleRes] and the amount; a tap opens the money saved screen. */
@Composable
fun MoneySavedCard(modifier: Modifier, titleRes: Int, moneySaved: Price?, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the padded margin is part of the tap area
    // too.
    Column(modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.spacing_small))) {
        // copy builds a new style from the shared section title style, so only this title takes
        // the primary colour.
        Text(text = stringResource(titleRes), style = AppTypography.sectionTitleStyle.copy(color = AppColors.primary))
        // The price may be null; it goes to PriceFormatter unchecked here.
        Text(text = PriceFormatter.formatPrice(moneySaved, 1), style = AppTypography.headline)
    }
}
