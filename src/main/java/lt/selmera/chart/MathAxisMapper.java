/*
 * Maps numeric keys onto a NormalizedRange: registerKey widens the range, prepare normalizes it,
 * and map, label and mapLabel read it afterwards.
 */
package lt.selmera.chart;

public class MathAxisMapper implements AxisMapper {

	public NormalizedRange range;
	
	public double map(Object key) {
		return range.map(((Number) key).doubleValue());
	}

	public double mapLabel(int idx) {
		// A single label sits in the middle; otherwise labels spread evenly over 0..1, e.g. 5
		// labels give 0, 0.25, 0.5, 0.75 and 1.
		if (this.labelCount() == 1) return 0.5;
		return ((double) idx) / (this.labelCount() - 1);
	}
	
	public int labelCount() {
		return range.steps();
	}
	
	public String label(int idx) {
		return range.format(range.min() + (range.step() * idx));
	}

	public boolean registerKey(Object key) {
		double value = ((Number) key).doubleValue();
		return range.updateRange(value);
	}
	
	public void prepare() {
		range.normalize();
	}
	
	public String formatKey(Object key) {
		return range.formatPrecise(((Number) key).doubleValue());
	}

	public MathAxisMapper() {
		range = new NormalizedRange();
	}

	public MathAxisMapper(double min, double max) {
		range = new NormalizedRange(min, max);
	}
}
