/*
 * Holds the context, graph path, parameters and callback shared by request subclasses.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public abstract class RequestBase {
  public Context context;

  public String graphPath;

  public Bundle parameters;

  public ResultCallback callback;
}
