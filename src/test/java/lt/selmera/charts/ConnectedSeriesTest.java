/*
 * Draws three dots through a ConnectedSeries and checks that tipAt gives a dot's y value on the
 * dot and null twenty pixels below it.
 */
package lt.selmera.charts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class ConnectedSeriesTest {
	@Test
	void tipAtGivesValueOnDotOnly() {
		final Vector dots = new Vector();
		dots.add(new Dot(1.0, 2.0));
		dots.add(new Dot(2.0, 3.25));
		dots.add(new Dot(3.0, 1.0));
		ChartPointProvider provider = new ChartPointProvider() {
			public int pointCount() { return dots.size(); }
			public ChartPoint point(int i) { return (ChartPoint) dots.get(i); }
		};
		XAxis x = new XAxis(new MathAxisMapper());
		YAxis y = new YAxis(new MathAxisMapper());
		ConnectedSeries series = new ConnectedSeries(provider, x, y);
		for (int i = 0; i < dots.size(); i++) {
			((ChartPoint) dots.get(i)).registerOn(series);
		}
		x.prepare();
		y.prepare();
		BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		Rectangle r = new Rectangle(20, 10, 170, 120);
		series.draw(g, r);
		g.dispose();

		// The dot (2.0, 3.25) is mapped with the same rectangle passed to draw, so the point
		// matches where it was drawn.
		Point dot = new Point(x.map(r, 2.0), y.map(r, 3.25));
		assertEquals("3.25", series.tipAt(dot));
		// Twenty pixels below that dot, with the other dots at different x values, no dot is hit
		// and there is no tip.
		assertNull(series.tipAt(new Point(dot.x, dot.y + 20)));
	}
}
