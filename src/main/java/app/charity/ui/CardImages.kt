package app.charity.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A decorative image loaded from [model] (a URL) with Coil, [placeholder] showing while it loads. */
@Composable
fun AsyncImage(model: Any?, modifier: Modifier = Modifier, placeholder: Painter? = null, contentScale: ContentScale = ContentScale.Fit) =
    coil.compose.AsyncImage(model = model, contentDescription = null, modifier = modifier, placeholder = placeholder, contentScale = contentScale)

/** [size] kept at its size whatever the device's font scale, so a one-line card row still fits. */
@Composable
fun scaledFontSize(size: TextUnit): TextUnit = (size.value / LocalDensity.current.fontScale).sp
