// Stand-in for the library piece that app.collect names.
package app.collect;

import java.io.Serializable;

/** Natural order reversed; nulls are rejected as in NaturalOrdering. */
public final class ReversedNaturalOrder extends BaseOrdering<Comparable> implements Serializable {
    public static final ReversedNaturalOrder INSTANCE = new ReversedNaturalOrder();

    @Override
    public int compare(Comparable left, Comparable right) {
        return NaturalOrdering.INSTANCE.compare(right, left);
    }

    @Override
    public <S extends Comparable> BaseOrdering<S> reverse() {
        return (BaseOrdering<S>) NaturalOrdering.INSTANCE;
    }
}
