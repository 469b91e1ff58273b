/*
 * Predicate over arbitrary objects.
 */
package a.util;

public interface Filter {
  boolean accept(Object o);
}
