package app.view;

/**
 * Something a tool draws over a view.
 */
public interface Overlay {
}
