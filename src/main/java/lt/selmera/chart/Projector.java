package lt.selmera.chart;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Maps normalized points onto a pixel rectangle, with y pointing up.
 */
public class Projector {
	protected final Rectangle area;

	public Projector(Rectangle area) {
		this.area = area;
	}

	public Point project(NormalizedPoint p) {
		return project(p, new Point());
	}

	public Point project(NormalizedPoint p, Point out) {
		out.x = area.x + (int) Math.round(p.x * area.width);
		out.y = area.y + area.height - (int) Math.round(p.y * area.height);
		return out;
	}
}
