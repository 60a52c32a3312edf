// Stand-in for the library piece that app.collect names.
package app.collect;

import java.util.Comparator;

/** A comparator that can give its reverse. */
public abstract class BaseOrdering<T> implements Comparator<T> {
    public abstract <S extends T> BaseOrdering<S> reverse();
}
