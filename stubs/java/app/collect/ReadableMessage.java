// Stand-in for the library piece that app.collect names.
package app.collect;

/** A message that can be read. */
public interface ReadableMessage {
}
