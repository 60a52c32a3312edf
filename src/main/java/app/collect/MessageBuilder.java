package app.collect;

/**
 * Builds BuiltMessage values and can itself be read as a ReadableMessage.
 */
public final class MessageBuilder
        extends MessageBuilderBase<BuiltMessage, MessageBuilder>
        implements ReadableMessage {

    // Starts from the message's default instance.
    public MessageBuilder() {
        super(BuiltMessage.defaultInstance());
    }

}
