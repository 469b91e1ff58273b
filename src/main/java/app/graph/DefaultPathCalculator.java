package app.graph;

/**
 * The path calculator of the default config.
 */
public class DefaultPathCalculator implements Oa {
}
