/*
 * Wraps libphonenumber's default metadata dependencies provider and exposes its loader, file name
 * provider and parser; each getter reads the provider on every access, and the companion holds one
 * instance built over getInstance().
 */
package metadata

import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider

// libphonenumber's default metadata dependencies (metadata.DefaultMetadataDependenciesProvider).
class MetadataConfig(private val provider: DefaultMetadataDependenciesProvider) {
    /**
     * Declared nullable, so callers must handle a null loader.
     */
    val metadataLoader: MetadataLoader? get() = provider.metadataLoader
    val fileNameProvider: PhoneMetadataFileNameProvider get() = provider.phoneNumberMetadataFileNameProvider
    val parser: MetadataParser get() = provider.metadataParser

    companion object {
        @JvmStatic
        val instance = MetadataConfig(DefaultMetadataDependenciesProvider.getInstance())
    }
}
