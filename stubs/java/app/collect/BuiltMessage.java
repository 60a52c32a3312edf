// Stand-in for the library piece that app.collect names.
package app.collect;

/** A built message. */
public final class BuiltMessage {
    private static final BuiltMessage DEFAULT_INSTANCE = new BuiltMessage();

    public static BuiltMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
