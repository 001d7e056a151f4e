/*
 * Holds the owning chart, set through setChart, and reports no tooltip unless a subclass overrides
 * tipAt.
 */
package lt.selmera.chart;

import java.awt.Graphics;
import java.awt.Point;

public abstract class AbstractChartObject implements ChartObject {
	private Chart chart;
	
	public void setChart(Chart chart) { this.chart = chart; }
	public Chart chart() { return chart; };
	public String tipAt(Point p) { return null; }
	public abstract void draw(Graphics g);
}
