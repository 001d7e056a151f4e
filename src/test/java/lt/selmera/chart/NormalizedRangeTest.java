/*
 * Checks that NormalizedRange widens its data range out to round steps, formats with as many
 * digits as the step needs, and gives a single value at least two labels.
 */
package lt.selmera.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NormalizedRangeTest {
	@Test
	void roundsOutwardsToRoundStep() {
		NormalizedRange r = new NormalizedRange();
		r.updateRange(-13);
		r.updateRange(87);
		r.normalize();
		assertEquals(-20, r.min(), 1e-9);
		assertEquals(20, r.step(), 1e-9);
		assertEquals(7, r.steps());
		// Labels run from -20 to 100 in steps of 20, so 0 lies one step of six in: 20 / 120 = 1/6.
		assertEquals(1.0 / 6, r.map(0), 1e-9);
	}

	@Test
	void formatsWithDigitsTheStepNeeds() {
		NormalizedRange r = new NormalizedRange(0.13, 0.87);
		r.normalize();
		assertEquals("0.6", r.format(r.min() + 3 * r.step()));
		assertEquals("0.457", r.formatPrecise(0.4567));
	}

	@Test
	void singleValueGetsTwoLabels() {
		NormalizedRange r = new NormalizedRange();
		r.updateRange(10);
		r.normalize();
		assertTrue(r.steps() >= 2);
		assertTrue(r.min() <= 10 && 10 <= r.min() + r.step() * (r.steps() - 1));
	}
}
