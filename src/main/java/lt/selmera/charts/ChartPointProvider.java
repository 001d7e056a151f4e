/*
 * Lists chart points by index, from 0 to pointCount() - 1.
 */
package lt.selmera.charts;

public interface ChartPointProvider {
	int pointCount();
	ChartPoint point(int i);
}
