/*
 * A point holding raw x and y keys that maps them to screen positions through the series' axes
 * without drawing anything.
 */
package lt.selmera.charts;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class InvisibleDot extends ChartPoint {

	Object xValue;
	Object yValue;
	
	public InvisibleDot(Object x, Object y) {
		this.xValue = x;
		this.yValue = y;
	}
	
	public Point draw(Graphics g, ChartPointSeries series, Rectangle r) {
		int xPosition = series.xAxis.map(r, xValue);
		int yPosition = series.yAxis.map(r, yValue);
		return new Point(xPosition, yPosition);
	}
	
	/**
	 * Also feeds both keys to the series' axes so that their ranges can cover this point.
	 */
	public void registerOn(ChartPointSeries series) {
		super.registerOn(series);
		series.xAxis.registerKey(xValue);
		series.yAxis.registerKey(yValue);
	}
	
	public String tip(ChartPointSeries series) {
		return series.yAxis.mapper.formatKey(yValue);
	}
}
