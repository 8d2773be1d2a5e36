package start

import org.junit.AfterClass
import org.junit.BeforeClass
import stubs.backend.StubBackend

/** The base of the job tests: the stand-in backend, started before the app and stopped after the class. */
abstract class StandInTest {
    companion object {
        lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun startBackend() { backend = SignedIn.standIn() }

        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }
}
