package lt.selmera.charts;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public interface ChartSeries {
	/**
	 * Draws the series inside the plotting rectangle r.
	 */
	void draw(Graphics g, Rectangle r);
	/**
	 * Returns the tool tip at p as last drawn, or null if there is none.
	 */
	String tipAt(Point p);
}
