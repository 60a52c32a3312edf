/*
 * Static helpers that build strings or StringBuilders by chaining appends, along with small int
 * and float arithmetic, a warning logger and two Parcel/binder helpers. The class keeps no state.
 * Helpers that take a StringBuilder append to the caller's builder, so its contents grow across
 * calls.
 */
package app.text.helpers;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.services.play.base.binder.RemoteObject;
import app.services.play.base.common.util.ErrorReporter;

import lib.ui.screens.ScreenComponent;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * The capacity only presizes the builder. For example, (16, "n=", 5L, "!") gives "n=5!".
     */
    public static String concatWithCapacity(int capacity, String text, long value, String suffix) {
        return new StringBuilder(capacity).append(text).append(value).append(suffix).toString();
    }

    /**
     * Returns the builder's whole contents, including anything appended before this call.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * Maps value relative to origin onto a new scale. For example, value 5, origin 2, scale 3 and
     * offset 1 give (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Standard concatenation, so a null prefix is written as the text null.
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * A null Uri is written as null; otherwise the Uri's toString is used.
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatWithModel(String prefix, ScreenComponent model, String suffix) {
        return prefix + model + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Changes the passed builder. The returned string holds everything in it, not only the two new
     * parts.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Appends the parser's position description and then the text, returning the builder's full
     * contents.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending.
     */
    public static StringBuilder buildWithFiveParts(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber);
    }

    /**
     * The sum wraps on overflow before the bits are rotated. For example, 1+2+1 = 4 rotated left
     * by 2 gives 16; the distance counts modulo 32.
     */
    public static int rotateLeftSum(int first, int second, int third, int distance) {
        return Integer.rotateLeft(first + second + third, distance);
    }

    public static StringBuilder builderWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderWithThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Only text and value form the message, logged at warning level under tag. For example,
     * ("count ", 3) logs "count 3".
     */
    public static void logWarning(int capacity, String text, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }

    /**
     * Unlike the append helpers above, this one returns nothing, so the caller reads the builder
     * afterwards.
     */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Int arithmetic that wraps on overflow. A null text throws NullPointerException through
     * hashCode.
     */
    public static int hashMix(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    /**
     * Reports message and cause through ErrorReporter, then returns a new RemoteException for the
     * caller to throw.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        ErrorReporter.report(message, cause);
        return new RemoteException();
    }

    /**
     * Wraps the parcel's strong binder through RemoteObject.Stub.asInterface, then recycles the
     * parcel, so the caller must not use it afterwards.
     */
    public static RemoteObject readBinderInterface(Parcel parcel) {
        RemoteObject result = RemoteObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Same as concatWithCapacity but without a suffix. For example, (8, "id", 7) gives "id7".
     */
    public static String buildWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Appends the parts in argument order. For example, ("x", 1, ",y", 2) gives "x1,y2".
     */
    public static String buildWithIntsToString(int capacity, String prefix, int value, String suffix, int value2) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).append(value2).toString();
    }
}
