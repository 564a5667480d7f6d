/*
 * Tells which of two kinds of failure an ErrorResult reports.
 */
package app.network;

public enum ErrorKind {
    RESPONSE, UNKNOWN
}
