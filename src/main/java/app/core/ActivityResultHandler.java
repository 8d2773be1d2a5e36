/*
 * Receives a routed activity result; its boolean becomes the dispatcher's return value.
 */
package app.core;

import android.content.Intent;

public interface ActivityResultHandler {
  boolean onActivityResult(int resultCode, Intent data);
}
