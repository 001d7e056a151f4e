package lt.selmera.chart;

import java.awt.Graphics;
import java.awt.Point;

public interface ChartObject {
	void setChart(Chart chart);
	Chart chart();
	/**
	 * Returns the tool tip at the given component position, or null if there is none.
	 */
	String tipAt(Point p);
	void draw(Graphics g);
}
