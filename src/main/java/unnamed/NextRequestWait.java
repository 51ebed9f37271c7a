/*
 * Holds a single wait time in milliseconds read from a JSON response body, and compares by that
 * value alone. parse scans the top-level object for nextRequestWaitMillis, accepts either a number
 * or a numeric string, and closes the reader on every exit path, including errors.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/** Represents the response body of a log request. */
public final class NextRequestWait {

  public final long nextRequestWaitMillis;

  public NextRequestWait(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /** Parses a response body into a {@link NextRequestWait} object. */
  public static NextRequestWait parse(BufferedReader bufferedReader) throws IOException {
    JsonReader reader = new JsonReader(bufferedReader);
    try {
      reader.beginObject();
      while (reader.hasNext()) {
        // Fields before the target are skipped. The first match returns at once, so any later
        // fields are never read.
        String name = reader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          // A string that is not a valid long makes Long.parseLong throw NumberFormatException,
          // not IOException.
          if (reader.peek() == JsonToken.STRING) {
            // The value may also arrive as a string.
            return new NextRequestWait(Long.parseLong(reader.nextString()));
          }
          return new NextRequestWait(reader.nextLong());
        } else {
          reader.skipValue();
        }
      }
      // Reached when the object ends without the field, for example an empty object {}.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      reader.close();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NextRequestWait) {
      NextRequestWait that = (NextRequestWait) o;
      return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    long h$ = nextRequestWaitMillis;
    // Folds the 64-bit value into 32 bits by XOR of its two halves, then XORs with 1000003.
    // Example: a value of 1 gives 1 ^ 1000003 = 1000002.
    return (int) ((h$ >>> 32) ^ h$) ^ 1000003;
  }

  @Override
  public String toString() {
    return "LogResponse{" + "nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
  }
}
