/*
 * Holds one process-wide concurrent map that every caller shares through the static field.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

public abstract class InstanceCache {
  public static final ConcurrentHashMap entries = new ConcurrentHashMap();
}
