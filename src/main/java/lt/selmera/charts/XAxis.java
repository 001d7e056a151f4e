/*
 * Draws a horizontal axis along the top edge of the given rectangle, with tick marks and labels
 * below it and an optional axis label at the right end.
 */
package lt.selmera.charts;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class XAxis extends Axis {

	public XAxis(AxisMapper mapper) {
		super(mapper);
	}

	public void draw(Graphics g, Rectangle r) {
		g.setColor(Color.black);
		g.drawLine(r.x, r.y, r.x + r.width, r.y);
		g.setFont(font);
		FontMetrics fm = g.getFontMetrics();
		
		int capWidth = fm.stringWidth(" ");
		String sumWidthStr = "";
		for (int i = 0; i < mapper.labelCount(); i++) {
			sumWidthStr += " " +mapper.label(i) + " ";
		}
		int sumCapWidth = fm.stringWidth(sumWidthStr);
		// Spacing is how many times the padded labels overflow the width, plus one, e.g. 450 px of
		// labels in 200 px gives 3, showing every third label starting at index 1.
		int labelSpacing = (int)Math.floor( (double)sumCapWidth / (double)r.width) + 1;

		// When an axis label exists, the last labelSpacing labels are skipped to leave room for
		// it.
		int labelCountDecrement = (label==null) ? 0 : labelSpacing;
		for (int i = (labelSpacing / 2); i < (mapper.labelCount() - labelCountDecrement); i += labelSpacing) {
			String s = mapper.label(i);
			int labelPosition = mapLabel(r, i);
			g.drawString(s, labelPosition - (fm.stringWidth(s) / 2) , r.y + fm.getHeight() + capWidth);
			g.drawLine(labelPosition, r.y, labelPosition, r.y + capWidth);
		}
		if (label != null) {
			g.drawString(label, r.width + r.x -fm.stringWidth(label), r.y+fm.getHeight() + capWidth);
		}
	}


	public int height(Graphics g) {
		FontMetrics fm = g.getFontMetrics(font);
		return fm.getHeight();
	}
	
	public int map(Rectangle r, Object key) {
		return mapper.map(r.width, key) + r.x;
	}
	
	public int mapLabel(Rectangle r, int idx) {
		return mapper.mapLabel(r.width, idx) + r.x;
	}
}
