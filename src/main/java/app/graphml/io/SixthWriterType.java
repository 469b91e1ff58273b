package app.graphml.io;

/**
 * Registered type whose meaning is not given here.
 */
class SixthWriterType {
}
