/*
 * Deletes a saved card from Payment methods and checks it leaves the list, after making sure a
 * provider named AndroidKeyStore exists on the host. HostKeyStoreProvider registers one KeyStore
 * service whose newInstance builds a HostKeyStore, a map from alias to key held in memory. It
 * keeps only Key objects and refuses raw key bytes and certificates with KeyStoreException. The
 * provider is added only when none of that name is installed, so repeated runs in one JVM register
 * it at most once.
 */
package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performClick
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle

/** Settings > Payment methods > Delete on a saved card, confirmed: the card is deleted at the backend and leaves the list. */
@RunWith(HostRunner::class)
class DeleteCardTest : JobTest() {
    @Test fun deleteSavedCard() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(HostKeyStoreProvider)
        val (_, settings) = settingsEntry("anna@example.com", "Payment methods")
        open(settings)
        settle { shown("Visa 4242") }
        // The first Delete is the card row's, matched as a clickable node outside any dialog; the
        // second is the confirmation's, inside the dialog.
        compose.onNode(hasText("Delete") and hasClickAction() and !hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        settle { !shown("Visa 4242") }
        assertFalse(shown("Visa 4242"))
    }
}

/** Android's key store, which the host (Robolectric) lacks and the card delete asks for: an in-memory one, as LocationPickerTest installs the map renderer. */
private class HostKeyStore : KeyStoreSpi() {
    /**
     * Belongs to one HostKeyStore instance, and newInstance builds a new one on each call, so keys
     * are not shared between key-store objects.
     */
    private val keys = HashMap<String, Key>()
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw KeyStoreException("not kept")
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("not kept")
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = alias in keys
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = alias in keys
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    /**
     * Store and load do nothing: the map is never written to or read from a stream, so a freshly
     * loaded key store starts empty.
     */
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}

private object HostKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "the host's Android key store") {
    /**
     * Returns the singleton when the provider is deserialized, since Provider is Serializable.
     */
    private fun readResolve(): Any = HostKeyStoreProvider

    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", HostKeyStore::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = HostKeyStore()
        })
    }
}
