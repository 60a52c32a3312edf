/*
 * Orders non-null Comparable values by their own compareTo, with a shared instance whose reverse
 * hands back a separate reversed singleton.
 */
package app.collect;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends BaseOrdering<Comparable> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Comparable left, Comparable right) {
        // Either argument being null throws NullPointerException before compareTo runs.
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return left.compareTo(right);
    }

    @Override
    public final <S extends Comparable> BaseOrdering<S> reverse() {
        return (BaseOrdering<S>) ReversedNaturalOrder.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
