package app.graph;

/**
 * What a RendererDelegate forwards to.
 */
public interface RendererHost extends Renderer {
}
