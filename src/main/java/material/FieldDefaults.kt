// Stands for androidx.compose.material3.OutlinedTextFieldDefaults (material3) in compiled form, as
// the Java text field lambdas call it: colors(...) with the four border colours given (packed
// Color bits; the first argument is the defaulted slot), and ContainerBox as Container.
package material

import T.m_2
import T.composeWith
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import interaction.MutableInteractions
import shapes.MarkerTypeMappings

/** The real TextFieldColors, in a class the Java callers can name. */
class TextFieldColors(val colors: androidx.compose.material3.TextFieldColors)

object FieldDefaults {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(unused: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long, composer: m_2, defaults: Int): TextFieldColors =
        TextFieldColors(
            composeWith(composer) {
                OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(focusedBorder.toULong()),
                    unfocusedBorderColor = Color(unfocusedBorder.toULong()),
                    disabledBorderColor = Color(disabledBorder.toULong()),
                    errorBorderColor = Color(errorBorder.toULong()),
                )
            },
        )

    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun Container(
        enabled: Boolean, isError: Boolean, interactionSource: MutableInteractions, colors: TextFieldColors, shape: MarkerTypeMappings,
        focusedBorderThickness: Float, unfocusedBorderThickness: Float, composer: m_2, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        OutlinedTextFieldDefaults.ContainerBox(
            enabled, isError, interactionSource.source, colors.colors, shape.shape, focusedBorderThickness.dp, unfocusedBorderThickness.dp,
        )
    }
}
