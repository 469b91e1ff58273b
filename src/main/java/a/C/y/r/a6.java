package a.C.y.r;

/**
 * Lookup key of a provider.
 */
public interface a6 {
}
