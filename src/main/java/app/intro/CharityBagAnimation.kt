/*
 * Supplies one composable that draws the charity bag image at full width; IntroScreen calls it
 * inside its nested AnimatedVisibility blocks.
 */
package app.intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.app.tgtg.R

object CharityBagAnimation {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Image(
            painter = painterResource(id = R.drawable.charitybag),
            contentDescription = "CharityBag",
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentScale = ContentScale.FillHeight
        )
    }
}
