/*
 * Draws a vertical axis on the rectangle's left edge, or its right edge when alignRight is set,
 * with ticks, value labels and an optional label at the top.
 */
package lt.selmera.charts;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class YAxis extends Axis {

	boolean alignRight = false;
	
	public YAxis(AxisMapper mapper) {
		super(mapper);
	}

	public void draw(Graphics g, Rectangle r) {
		g.setColor(Color.black);
		if (alignRight) {
			g.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
		} else {
			g.drawLine(r.x, r.y, r.x, r.y + r.height);
		}
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		
		int capWidth = fm.stringWidth(" ");
		int sumHeight = 0;
		for (int i = 0; i < mapper.labelCount(); i++) {
			sumHeight += fm.getHeight();
		}
		// Spacing grows with how many label heights overflow the rectangle, e.g. 12 labels of 15
		// px in 100 px give floor(180/100)+1 = 2, so every second label is drawn.
		int labelSpacing = (int)Math.floor( (double)sumHeight / (double)r.height) + 1;

		int labelCountDecrement = (label==null) ? 0 : labelSpacing;
		for (int i = 0; i < (mapper.labelCount() - labelCountDecrement); i += labelSpacing) {
			String s = mapper.label(i);
			int x = alignRight ? r.x + r.width - fm.stringWidth(s) - capWidth * 2 : r.x + capWidth * 2;
			int ypos = mapLabel(r, i);
			g.drawString(s, x, ypos + (fm.getHeight() / 3));
			if (alignRight) {
				g.drawLine(r.x + r.width, ypos, r.x + r.width - capWidth, ypos);
			} else {
				g.drawLine(r.x, ypos, r.x + capWidth, ypos);
			}
		}
		if (label != null) {
			int x = alignRight ? r.x + r.width - fm.stringWidth(label) - capWidth : r.x + capWidth;
			g.drawString(label, x, r.y + fm.getHeight() / 2);
		}
	}

	public int map(Rectangle r, Object key) {
		// Subtracting from the height turns the mapper's upward pixel offset into a downward
		// screen y, e.g. offset 30 in height 100 at y 10 gives 80.
		return r.height - mapper.map(r.height, key) + r.y;
	}
	
	public int mapLabel(Rectangle r, int idx) {
		return r.height - mapper.mapLabel(r.height, idx) + r.y;
	}
	
	/**
	 * The width needed is the widest value label or axis label, plus one space.
	 */
	public int width(Graphics g) {
		FontMetrics fm = g.getFontMetrics(font);
		int capWidth = fm.stringWidth(" ");
		int maxWidth = 0;
		for (int i = 0; i < mapper.labelCount(); i++) {
			maxWidth = Math.max(maxWidth, fm.stringWidth(mapper.label(i)));
		}
		if (label != null) {
			maxWidth = Math.max(maxWidth, fm.stringWidth(label));
		}
		return maxWidth + capWidth;
	}
}
