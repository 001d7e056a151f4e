package lt.selmera.chart;

/**
 * A point of the plotting area, x and y from 0 to 1 with y pointing up.
 */
public class NormalizedPoint {
	public final double x;
	public final double y;

	public NormalizedPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
