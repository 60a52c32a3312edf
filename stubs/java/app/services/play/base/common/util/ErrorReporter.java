// Stand-in for the error reporter that app.text.helpers names: writes to the log.
package app.services.play.base.common.util;

import android.util.Log;

public class ErrorReporter {
    public static void report(String message, Throwable cause) {
        Log.e("ErrorReporter", message, cause);
    }
}
