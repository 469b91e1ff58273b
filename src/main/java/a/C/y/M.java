package a.C.y;

/**
 * Lookup key of a GraphML provider.
 */
public interface M {
}
