/*
 * Checked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public final class FetchException extends Exception {
  public FetchException(String message) {
    super(message);
  }

  public FetchException(String message, Throwable cause) {
    super(message, cause);
  }
}
