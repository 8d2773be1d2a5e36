package app.databinding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.app.tgtg.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** Every view binding with a static inflate inflates its own layout: each view it binds is found there, of its type. */
@RunWith(HostRunner::class)
class BindingInflateTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
    )

    @Test
    fun everyBindingInflates() {
        val root = File("target/classes")
        val names = root.walkTopDown()
            .filter { it.name.endsWith("Binding.class") && it.path.contains("databinding") && !it.path.contains("androidx") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            // Its layout adds the checkout's address form as a fragment, which only an activity can hold (ManufacturerCheckoutTest).
            .filter { it != "com.app.tgtg.databinding.CheckoutAddressContainerBinding" }
            .toSortedSet()
        assertTrue(ListItemBinding::class.java.name in names)
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName(name).methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
            } ?: return@mapNotNull null
            runCatching { inflate.invoke(null, inflater) }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
