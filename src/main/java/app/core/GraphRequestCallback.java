/*
 * Receives either a JSON response object or a FacebookException for a request.
 */
package app.core;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface GraphRequestCallback {
  void onSuccess(JSONObject json);

  void onError(FacebookException facebookException);
}
