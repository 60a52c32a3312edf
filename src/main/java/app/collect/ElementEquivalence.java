/*
 * Exposes one shared EquivalenceStrategy instance through the public INSTANCE constant.
 */
package app.collect;

public final class ElementEquivalence implements EquivalenceStrategy {
    public static final EquivalenceStrategy INSTANCE = new ElementEquivalence();
}
