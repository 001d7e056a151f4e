/*
 * Draws every point from the provider on its own, with no lines between them, leaving the look to
 * each point.
 */
package lt.selmera.charts;

import java.awt.Graphics;
import java.awt.Rectangle;

public class UnConnectedSeries extends ChartPointSeries {

	public UnConnectedSeries(ChartPointProvider cpp, XAxis xAxis, YAxis yAxis) {
		super(cpp, xAxis, yAxis);
	}

	public void draw(Graphics g, Rectangle r) {
		for (int i = 0; i < provider.pointCount(); i++) {
			provider.point(i).draw(g, this, r);
		}
	}

}
