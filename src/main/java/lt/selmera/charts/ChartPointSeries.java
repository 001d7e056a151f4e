/*
 * Base for a series that draws points from a ChartPointProvider against an x and a y axis;
 * subclasses decide how the points are joined.
 */
package lt.selmera.charts;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class ChartPointSeries implements ChartSeries {

	protected ChartPointProvider provider;
	public XAxis xAxis;
	public YAxis yAxis;
	
	public ChartPointSeries(ChartPointProvider cpp, XAxis xAxis, YAxis yAxis) {
		this.provider = cpp;
		this.xAxis = xAxis;
		this.yAxis = yAxis;
	}

	public abstract void draw(Graphics g, Rectangle r);
	
	public void drawPoint(Graphics g, Rectangle r, ChartPoint chartPoint) {
		chartPoint.draw(g, this, r);
	}

	public String tipAt(Point position) {
		String tip = null;
		// Stops at the first point that returns a tip, so earlier points win where tip areas
		// overlap.
		for (int i = 0; i < provider.pointCount() && tip == null; i++) {
			tip = provider.point(i).tipAt(this, position);
		}
		return tip;
	}

}
