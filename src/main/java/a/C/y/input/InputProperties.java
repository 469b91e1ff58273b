package a.C.y.input;

/**
 * The properties of one read.
 */
public class InputProperties extends java.util.HashMap {
}
