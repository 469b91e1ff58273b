package app.task;

/**
 * What a background task produced.
 */
public interface Outcome {
}
