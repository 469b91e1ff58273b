package app.graphml.io;

/**
 * Registered under its lookup key; what it provides is not given here.
 */
class LabelWriterProvider implements a.C.y.a.z {
}
