package app.graph;

/**
 * Named only in signatures that nothing calls.
 */
public interface Node2 {
}
