/*
 * Draws an axis line from normalized 0 to 1 along the bottom or left edge, through the chart's
 * current projector. Then it draws a tick and caption for each mapper label, and then the optional
 * axis label past the far end.
 */
package lt.selmera.chart.chart2D;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import lt.selmera.chart.Axis;
import lt.selmera.chart.AxisMapper;
import lt.selmera.chart.NormalizedPoint;
import lt.selmera.chart.Projector;

/**
 * An axis along the bottom (HORIZONTAL) or left (VERTICAL) edge of the plotting area.
 */
public class Axis2D extends Axis {
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	protected final int orientation;

	public Axis2D(AxisMapper mapper, int orientation) {
		super(mapper);
		this.orientation = orientation;
	}

	public void draw(Graphics g) {
		Projector p = chart().projector();
		g.setColor(Color.black);
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		// The width of a space sets the tick length and label gaps, so they scale with the font.
		int tick = fm.stringWidth(" ");
		Point a = p.project(point(0.0));
		Point b = p.project(point(1.0));
		g.drawLine(a.x, a.y, b.x, b.y);
		for (int i = 0; i < mapper.labelCount(); i++) {
			String s = mapper.label(i);
			// Point a is reused as the output, so from here a holds the tick position; b keeps the
			// far end for the axis label.
			p.project(point(mapper.mapLabel(i)), a);
			if (orientation == HORIZONTAL) {
				g.drawLine(a.x, a.y, a.x, a.y + tick);
				g.drawString(s, a.x - fm.stringWidth(s) / 2, a.y + tick + fm.getAscent());
			} else {
				g.drawLine(a.x, a.y, a.x - tick, a.y);
				// Half the ascent below the tick centers the caption's letters on it vertically.
				g.drawString(s, a.x - 2 * tick - fm.stringWidth(s), a.y + fm.getAscent() / 2);
			}
		}
		// The axis label goes past the far end: under the right end, or above the top.
		if (label != null) {
			if (orientation == HORIZONTAL) {
				g.drawString(label, b.x - fm.stringWidth(label), b.y + tick + 2 * fm.getHeight());
			} else {
				g.drawString(label, b.x - fm.stringWidth(label) / 2, b.y - fm.getDescent() - tick);
			}
		}
	}

	private NormalizedPoint point(double v) {
		return (orientation == HORIZONTAL) ? new NormalizedPoint(v, 0.0) : new NormalizedPoint(0.0, v);
	}
}
