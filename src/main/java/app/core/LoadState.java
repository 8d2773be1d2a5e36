/*
 * Lists the four stages of a load: not started, loading, success or error.
 */
package app.core;

public enum LoadState {
  NOT_LOADED,
  LOADING,
  SUCCESS,
  ERROR
}
