package app.graph;

/**
 * The bend handler of the default config.
 */
public class DefaultBendHandler implements ux {
}
