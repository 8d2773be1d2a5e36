package shared

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Fetches the sign-in provider's public keys (a JSON object of key id to PEM text) and hands the
 * one under [kid] to the waiting caller through [result]; the caller is woken either way. A
 * failed fetch leaves [result] unset.
 */
class KeyFetchTask(
    private val uri: URL,
    private val result: Ref.ObjectRef<String>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition,
) : Runnable {
    override fun run() {
        val connection = uri.openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            result.element = JSONObject(body).optString(kid).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            // No key: the caller sees null after its wait.
        } finally {
            connection.disconnect()
            lock.withLock { condition.signalAll() }
        }
    }
}
