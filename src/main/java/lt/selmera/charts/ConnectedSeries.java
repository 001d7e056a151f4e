/*
 * Draws each provider point and joins consecutive points with straight lines in the series colour,
 * red by default.
 */
package lt.selmera.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class ConnectedSeries extends ChartPointSeries {

	Color lineColor = Color.red;
	
	public ConnectedSeries(ChartPointProvider cpp, XAxis xAxis, YAxis yAxis) {
		super(cpp, xAxis, yAxis);	
	}

	public void draw(Graphics g, Rectangle r) {
		Point lastPoint = null;
		for (int i = 0; i < provider.pointCount(); i++) {
			Point currentPoint = provider.point(i).draw(g, this, r);
			g.setColor(lineColor);
			// A point drawn as null breaks the line: no segment is drawn to or from it.
			if ((currentPoint != null) && (lastPoint != null)) {
				g.drawLine(lastPoint.x, lastPoint.y, currentPoint.x, currentPoint.y);
			}
			lastPoint = currentPoint;
		}
	}

	public void setColor(Color color) {
		this.lineColor = color;
	}

}
