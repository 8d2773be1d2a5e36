/*
 * Describes a selectable option by integer value, label and name.
 */
package app.core;

public interface Choice {
  int getValue();

  String getLabel();

  String name();
}
