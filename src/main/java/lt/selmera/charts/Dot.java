/*
 * A visible point: draws a filled, outlined circle around the position computed by InvisibleDot
 * and keeps its square as the tooltip area.
 */
package lt.selmera.charts;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class Dot extends InvisibleDot {

	Color fillColor	 = Color.yellow;
	Color outlineColor = Color.black;
	static int starSize = 4;
	
	public Dot(Object x, Object y) {
		super(x,y);
	}
	
	public Point draw(Graphics g, ChartPointSeries series, Rectangle r) {
		Point position = super.draw(g, series, r);
		// With starSize 4 the square is 8 by 8 pixels centred on the point, e.g. starting at
		// (96,46) for a point at (100,50).
		tipRectangle = new Rectangle(position.x - starSize, position.y - starSize, starSize * 2, starSize * 2);
		g.setColor(fillColor);
		g.fillOval(tipRectangle.x, tipRectangle.y, tipRectangle.width, tipRectangle.height);
		g.setColor(outlineColor);
		g.drawOval(tipRectangle.x, tipRectangle.y, tipRectangle.width, tipRectangle.height);
		return position;
	}

	public void setColor(Color outline, Color fill) {
		this.outlineColor = outline;
		this.fillColor = fill;
	}

}
