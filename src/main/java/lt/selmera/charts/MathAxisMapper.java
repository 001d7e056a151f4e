/*
 * Integer-pixel version of the numeric mapper: keys are cast to Double and mapped into a pixel
 * extent through a NormalizedRange.
 */
package lt.selmera.charts;

public class MathAxisMapper implements AxisMapper {

	public NormalizedRange range = new NormalizedRange();
	
	@Override
	public String formatKey(Object key) {
		return range.formatPrecise((Double)key);
	}

	@Override
	public String label(int idx) {
		return range.format(range.min() + (range.step() * idx));
	}

	@Override
	public int labelCount() {
		return range.steps();
	}

	@Override
	public int map(int extent, Object key) {
		return range.map(extent, (Double)key);
	}

	@Override
	public int mapLabel(int extent, int idx) {
		// Labels spread evenly over the extent, e.g. extent 200 with 5 labels puts label 1 at
		// 200*1/4 = 50.
		return (extent * idx) / (this.labelCount() - 1);
	}

	@Override
	public void prepare() {
		range.normalize();
	}

	@Override
	public void registerKey(Object key) {
		double value = (Double)key;
		range.updateRange(value);
	}

}
