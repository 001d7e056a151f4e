/*
 * Passes coordinates through unchanged; the reference variant adds them to ref's x and y.
 */
package lt.selmera.chart.chart2D;

import lt.selmera.chart.NormalizedPoint;
import lt.selmera.chart.PlainMapper;

public class PlainMapper2D implements PlainMapper {
	public NormalizedPoint map(double x, double y) {
		return new NormalizedPoint(x, y);
	}

	public NormalizedPoint map(double x, double y, NormalizedPoint ref) {
		return new NormalizedPoint(ref.x + x, ref.y + y);
	}
}
