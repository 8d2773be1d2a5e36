/*
 * Draws the body of an upcoming-order card: a round logo next to a column with a next or tomorrow
 * label, then a row with the title, a slash and the pickup time. The pickup text comes from
 * DateFormatter and depends on whether the pickup starts today, tomorrow or later. The title comes
 * from a state that the caller owns.
 */
package app.charity.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.nav.DateFormatter
import com.app.tgtg.R
import theme.ThemeColors
import theme.TypographyTheme
import com.app.tgtg.model.remote.order.Order

@Composable
fun ColumnScope.OrderCardContent(
    order: Order,
    isTomorrow: Boolean,
    titleState: MutableState<String>,
) {
    val context = LocalContext.current
    // Reading through the delegate ties this composable to titleState, so a new title recomposes
    // the card.
    val title by titleState
    val logoUrl = order.itemLogo?.currentUrl

    Row(modifier = Modifier.padding(16.dp)) {
        // The 48 dp circle is clipped before the background is drawn, so the primary color fills
        // only the circle behind the image.
        AsyncImage(
            model = logoUrl,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(ThemeColors.primary),
            placeholder = painterResource(R.drawable.bg_rectengle),
            contentScale = ContentScale.Crop,
        )

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(if (isTomorrow) R.string.tomorrowOrder else R.string.nextOrder),
                style = TypographyTheme.body.copy(color = ThemeColors.primary)
            )

            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // pickupInterval must be non-null for this card; the !! throws a
                // NullPointerException otherwise, even though later lines read it with safe calls.
                val (todayDate, tomorrowDate) = DateFormatter.formatPickupTimes(context, order.pickupInterval!!)
                val dayLabel = if (isTomorrow) tomorrowDate else todayDate
                val intervalStart = order.pickupInterval?.intervalStart

                // Today is tested before tomorrow, and both insert dayLabel into a string
                // resource; any later start shows the formatted date and ignores dayLabel.
                val timeText = when {
                    DateFormatter.isToday(intervalStart) ->
                        stringResource(R.string.donations_is_displayed_is_starting_soon_interval_start_date_time, dayLabel)
                    DateFormatter.isTomorrow(order.pickupInterval?.intervalStart) ->
                        stringResource(R.string.donations_with_full_pickup_suspended_interval_start_date_time, dayLabel)
                    else ->
                        DateFormatter.formatDate(context, order.pickupInterval?.intervalStart)
                }

                // The slash takes its own width first, then the title and time share what is left
                // 5 to 8, so 260 dp of leftover space gives 100 dp and 160 dp.
                Text(
                    text = title,
                    modifier = Modifier.weight(5f, fill = true),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = TypographyTheme.title.copy(
                        color = ThemeColors.primary,
                        fontSize = scaledFontSize(18.sp)
                    )
                )

                Text(
                    text = "/",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = TypographyTheme.body.copy(
                        color = ThemeColors.secondaryText,
                        fontSize = scaledFontSize(13.3.sp)
                    )
                )
                // Only the time text is ellipsized; the title is kept to one line with visible
                // overflow, so a long title can draw past its share.
                Text(
                    text = timeText,
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                        .weight(8f, fill = true),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyTheme.body.copy(
                        color = ThemeColors.secondaryText,
                        fontSize = scaledFontSize(13.3.sp)
                    )
                )
            }
        }
    }
}
