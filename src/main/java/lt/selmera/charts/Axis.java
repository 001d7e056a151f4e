/*
 * Holds the mapper shared with subclasses, an optional label and a 10-point sans-serif font.
 * registerKey and prepare pass straight to the mapper.
 */
package lt.selmera.charts;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Axis {
	public final AxisMapper mapper;
	protected String label = null;
	protected Font font = new Font("SansSerif", Font.PLAIN, 10);

	public Axis(AxisMapper mapper) {
		this.mapper = mapper;
	}

	public void setLabel(String s) { label = s; }
	public void registerKey(Object key) { mapper.registerKey(key); }
	/**
	 * Call after all keys are registered and before drawing.
	 */
	public void prepare() { mapper.prepare(); }
	public abstract void draw(Graphics g, Rectangle r);
}
