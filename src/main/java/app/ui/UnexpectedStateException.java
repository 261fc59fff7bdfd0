/*
 * Unchecked exception built from a Sentinel; it keeps neither the token nor a message.
 */
package app.ui;

public class UnexpectedStateException extends RuntimeException {
	public UnexpectedStateException(Sentinel token) {}
}
