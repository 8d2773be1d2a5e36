/*
 * Wraps an integer code as an immutable ResultMarker value.
 */
package app.core;

public final class ResultCode implements ResultMarker {
  public final int code;

  public ResultCode(int code) {
    this.code = code;
  }
}
