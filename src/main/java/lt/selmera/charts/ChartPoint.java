package lt.selmera.charts;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class ChartPoint {
	/**
	 * Where the last draw put the point's tip area. Null means no tip.
	 */
	protected Rectangle tipRectangle = null;

	/**
	 * Draws the point and returns its screen position, or null to break a connecting line.
	 */
	public abstract Point draw(Graphics g, ChartPointSeries series, Rectangle r);

	/**
	 * Called once per series before its axes are prepared. Subclasses register their keys.
	 */
	public void registerOn(ChartPointSeries series) {}

	public abstract String tip(ChartPointSeries series);

	public String tipAt(ChartPointSeries series, Point p) {
		return (tipRectangle != null && tipRectangle.contains(p)) ? tip(series) : null;
	}
}
