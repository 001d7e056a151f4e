package lt.selmera.charts;

public class NormalizedRange extends lt.selmera.chart.NormalizedRange {
	/**
	 * The pixel offset of v from 0 to extent.
	 */
	public int map(int extent, double v) {
		return (int) Math.round(extent * map(v));
	}
}
