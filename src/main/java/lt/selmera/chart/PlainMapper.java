package lt.selmera.chart;

public interface PlainMapper {
	NormalizedPoint map(double x, double y);
	/**
	 * Returns the point at (x, y) measured from the reference point ref.
	 */
	NormalizedPoint map(double x, double y, NormalizedPoint ref);
}
