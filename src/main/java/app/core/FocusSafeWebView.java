/*
 * A WebView whose window-focus callback swallows any NullPointerException thrown by the
 * superclass, so a focus change cannot crash the app through that call.
 */
package app.core;

import android.content.Context;
import android.webkit.WebView;

public final class FocusSafeWebView extends WebView {
  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    try {
      super.onWindowFocusChanged(hasWindowFocus);
    } catch (NullPointerException ignored) {
    }
  }

  public FocusSafeWebView(Context context) {
    super(context);
  }
}
