package app.quarario

/**
 * Invokes the wrapped callback. For some indices the callback is optional and skipped when
 * null; for the others it is required.
 */
internal class ClickAction(
  private val index: Int,
  private val callback: (() -> Unit)?,
) : Function0<Unit> {
  override fun invoke() {
    when (index) {
      // These indices accept a null callback; any other index throws IllegalStateException when it
      // is null.
      6, 7, 10, 11, 12, 22, 27 -> callback?.invoke()
      else -> checkNotNull(callback).invoke()
    }
  }
}
