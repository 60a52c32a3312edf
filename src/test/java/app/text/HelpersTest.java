/*
 * Pins the behaviour of the NaturalOrdering and StringUtils helpers with fixed inputs, including
 * null handling, int overflow and builder mutation.
 */
package app.text;

import static org.junit.Assert.*;

import app.collect.BaseOrdering;
import app.collect.ElementEquivalence;
import app.collect.EquivalenceStrategy;
import app.collect.MessageBuilder;
import app.collect.NaturalOrdering;
import app.collect.ReadableMessage;
import app.text.helpers.StringUtils;

import com.pelvetro.carromstar.AppTestSupport;

import org.junit.Test;

/** The ordering helpers and the string helpers. */
public class HelpersTest extends AppTestSupport {

    @Test
    public void naturalOrderingComparesRejectsNullsAndReverses() {
        NaturalOrdering natural = NaturalOrdering.INSTANCE;
        assertTrue(natural.compare(1, 2) < 0);
        assertTrue(natural.compare("b", "a") > 0);
        assertEquals(0, natural.compare(3, 3));
        // Nulls on either side throw instead of sorting first or last, and the reversed ordering
        // keeps that rule.
        assertThrows(NullPointerException.class, () -> natural.compare(null, 1));
        assertThrows(NullPointerException.class, () -> natural.compare(1, null));
        BaseOrdering<Comparable> reversed = natural.reverse();
        assertTrue(reversed.compare(1, 2) > 0);
        assertThrows(NullPointerException.class, () -> reversed.compare(1, null));
        assertTrue(reversed.reverse().compare(1, 2) < 0);
        // Only construction and type are checked for ElementEquivalence and MessageBuilder; none
        // of their behaviour is asserted.
        EquivalenceStrategy equivalence = ElementEquivalence.INSTANCE;
        assertTrue(equivalence instanceof ElementEquivalence);
        ReadableMessage message = new MessageBuilder();
        assertNotNull(message);
    }

    @Test
    public void stringHelpersComputeWhatTheirNamesSay() {
        assertEquals(10f, StringUtils.scaleOffset(5, 2, 3, 1), 0f);
        // int addition wraps: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE with no exception.
        assertEquals(Integer.MIN_VALUE, StringUtils.sumFour(Integer.MAX_VALUE, 1, 0, 0));
        assertEquals(1, StringUtils.rotateLeftSum(0x40000000, 0x40000000, 0, 1));
        assertEquals(6, StringUtils.rotateLeftSum(1, 1, 1, 1));
        // hashMix is the string's hashCode plus the second argument, times the third: for "a", 1
        // and 31 that is (97 + 1) × 31 = 3038.
        assertEquals(("a".hashCode() + 1) * 31, StringUtils.hashMix("a", 1, 31));
        StringBuilder builder = new StringBuilder("x");
        // appendTwo writes into the given builder, so the next call continues from "xab".
        assertEquals("xab", StringUtils.appendTwo(builder, "a", "b"));
        assertEquals("xabcde", StringUtils.appendThree(builder, "c", "d", "e"));
        // The first argument does not appear in the text; only the other three are joined.
        assertEquals("n=5;", StringUtils.concatWithCapacity(2, "n=", 5L, ";"));
        assertEquals("a1b2", StringUtils.buildWithFiveParts(0, "a", 1, "b", 2).toString());
        // A null part becomes the text null, as in Java string concatenation.
        assertEquals("anull", StringUtils.concatTwo("a", null));
    }
}
