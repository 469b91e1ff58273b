package a.C.y.a;

/**
 * Lookup key of a label writer provider.
 */
public interface z {
}
