/*
 * Pairs a request entry with a mutable count of its retries.
 */
package app.core;

public final class PendingRequest {
  public RequestEntry request;

  public int retryCount;
}
