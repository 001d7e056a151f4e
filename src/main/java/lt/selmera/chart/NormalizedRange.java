package lt.selmera.chart;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A range of values that normalize() rounds outwards to a round step, mapped onto 0..1.
 */
public class NormalizedRange {
	protected double min;
	protected double max;
	protected double step;

	/**
	 * An empty range: the first updateRange sets both ends.
	 */
	public NormalizedRange() {
		this(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
	}

	public NormalizedRange(double min, double max) {
		this.min = min;
		this.max = max;
	}

	/**
	 * Widens the range to hold v. Returns true if it changed.
	 */
	public boolean updateRange(double v) {
		boolean changed = false;
		if (v < min) { min = v; changed = true; }
		if (v > max) { max = v; changed = true; }
		return changed;
	}

	/**
	 * Picks a step of 1, 2 or 5 times a power of ten that gives about five intervals and rounds
	 * min and max outwards to it. For example, -13..87 becomes -20..100 in steps of 20. A single
	 * value, such as 10, spans at least one step (10..12).
	 */
	public void normalize() {
		if (min > max) { min = 0.0; max = 1.0; }
		double span = max - min;
		if (span == 0.0) span = (min == 0.0) ? 1.0 : Math.abs(min);
		double raw = span / 5;
		double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
		double f = raw / magnitude;
		step = magnitude * ((f <= 1) ? 1 : (f <= 2) ? 2 : (f <= 5) ? 5 : 10);
		// The small tolerance keeps values already on a step, such as 0.3, from moving a step out.
		min = Math.floor(min / step + 1e-9) * step;
		max = Math.ceil(max / step - 1e-9) * step;
		if (max <= min) max = min + step;
	}

	public double min() { return min; }
	public double step() { return step; }

	/**
	 * The number of labels from min to max, both ends included.
	 */
	public int steps() {
		return (int) Math.round((max - min) / step) + 1;
	}

	public double map(double v) {
		return (v - min) / (max - min);
	}

	/**
	 * A label's text, with as many decimals as the step needs.
	 */
	public String format(double v) {
		return new BigDecimal(v).setScale(decimals(), RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * A value's text, with up to two decimals more than the labels.
	 */
	public String formatPrecise(double v) {
		return new BigDecimal(v).setScale(decimals() + 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	private int decimals() {
		return Math.max(0, (int) -Math.floor(Math.log10(step)));
	}
}
