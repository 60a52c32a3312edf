// Stand-in for the library piece that app.collect names.
package app.collect;

/** A way of telling two elements equal. */
public interface EquivalenceStrategy {
}
