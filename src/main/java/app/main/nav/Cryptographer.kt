package app.main.nav

import javax.crypto.Cipher

/** Gives the cipher that decrypts the saved biometric payment secret with the RSA private key. */
class Cryptographer {
    val cipher: Cipher get() = Cipher.getInstance(TRANSFORMATION)

    private companion object {
        const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }
}
