/*
 * Routes an activity result to a handler chosen by request code. It checks this instance's
 * handlers before the process-wide handlers and reports whether any handler took the result.
 */
package app.core;

import android.content.Intent;

import app.platform.ActivityResultListener;
import app.sync.RegistryLock;

import java.util.HashMap;

public final class ActivityResultDispatcher implements ActivityResultListener {
  public static final RegistryLock lock;

  public static final HashMap globalHandlers;

  static {
    lock = new RegistryLock();
    globalHandlers = new HashMap();
  }

  public final HashMap handlers = new HashMap();

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // The int key is boxed to Integer, so both maps must be keyed by Integer request codes. An
    // instance entry shadows a global one for the same code.
    ActivityResultHandler handler = (ActivityResultHandler) handlers.get(requestCode);
    if (handler == null) {
      // Only the shared global map is read under lock.
      synchronized (lock) {
        handler = (ActivityResultHandler) globalHandlers.get(requestCode);
      }
    }
    if (handler == null) {
      return false;
    }
    return handler.onActivityResult(resultCode, data);
  }
}
