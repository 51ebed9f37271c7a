/*
 * ApiException with status code -1. Its message reads "Review Error(-1): " followed by the
 * messages-map text and a reference built from the names map when -1 has an entry, and by nothing
 * otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class ReviewErrorException extends ApiException {

  public ReviewErrorException() {
    super(new Status(
        -1,
        String.format(
            Locale.getDefault(),
            "Review Error(%d): %s",
            -1,
            !ReviewErrorCodes.messages.containsKey(-1)
                ? ""
                : (String) ReviewErrorCodes.messages.get(-1)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.names.get(-1)
                    + ")")));
  }

}
