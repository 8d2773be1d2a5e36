/*
 * Receives a result bundle or a FacebookException when a request completes.
 */
package app.core;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface ResultCallback {
  void onCompleted(Bundle bundle, FacebookException facebookException);
}
