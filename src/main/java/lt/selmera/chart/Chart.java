package lt.selmera.chart;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A component that paints its chart objects in the order they were added.
 */
public class Chart extends JComponent {
	/**
	 * Pixels between the component's edge and the plotting area, room for axis labels.
	 */
	public static final int MARGIN = 30;

	protected Vector objects = new Vector();

	public Chart() {
		// Any text registers the component with the ToolTipManager, which then asks
		// getToolTipText(MouseEvent).
		setToolTipText("");
	}

	public void add(ChartObject o) {
		o.setChart(this);
		objects.add(o);
		repaint();
	}

	/**
	 * Maps onto the current plotting area, so take a new one after the size changes.
	 */
	public Projector projector() {
		return new Projector(new Rectangle(MARGIN, MARGIN, getWidth() - 2 * MARGIN, getHeight() - 2 * MARGIN));
	}

	protected void paintComponent(Graphics g) {
		for (int i = 0; i < objects.size(); i++) {
			((ChartObject) objects.get(i)).draw(g);
		}
	}

	/**
	 * The topmost object's tip wins, as it was painted last.
	 */
	public String getToolTipText(MouseEvent e) {
		for (int i = objects.size() - 1; i >= 0; i--) {
			String tip = ((ChartObject) objects.get(i)).tipAt(e.getPoint());
			if (tip != null) return tip;
		}
		return null;
	}
}
