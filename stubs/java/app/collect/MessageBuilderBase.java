// Stand-in for the library piece that app.collect names.
package app.collect;

/** A message builder that starts from the message type's default instance. */
public abstract class MessageBuilderBase<M, B extends MessageBuilderBase<M, B>> {
    public final M defaultInstance;

    protected MessageBuilderBase(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
