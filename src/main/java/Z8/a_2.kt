// Stands for androidx.navigation.NavOptionsBuilderKt: X(builder) is navOptions(builder).
package Z8

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object a_2 {
    @JvmStatic
    fun X(builder: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { builder(this) }
}
