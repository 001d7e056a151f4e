/*
 * Chart axis base that owns a fixed AxisMapper and an optional label; prepare delegates to the
 * mapper, so call it before drawing.
 */
package lt.selmera.chart;

import java.awt.Font;
import java.awt.Graphics;

public abstract class Axis extends AbstractChartObject {
	public final AxisMapper mapper;
	protected String label = null;
	protected Font font = new Font("SansSerif", Font.PLAIN, 10);

	public void setLabel(String s) { label = s; }
	public void prepare() { mapper.prepare(); }
	public abstract void draw(Graphics g);

	public Axis(final AxisMapper mapper) {
		this.mapper = mapper;
	}
}
