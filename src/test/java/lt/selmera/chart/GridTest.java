/*
 * Paints a Chart holding a Grid and two axes over keys 3 to 47 and 0.2 to 0.9, then samples
 * pixels: inside a cell is the light fill, on a label line is gray, and at the bottom edge it is
 * the axis's black.
 */
package lt.selmera.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import lt.selmera.chart.chart2D.Axis2D;

class GridTest {
	@Test
	void paintsFillAndGridLinesInsidePlottingArea() {
		Axis2D x = new Axis2D(new MathAxisMapper(), Axis2D.HORIZONTAL);
		Axis2D y = new Axis2D(new MathAxisMapper(), Axis2D.VERTICAL);
		x.mapper.registerKey(3.0);
		x.mapper.registerKey(47.0);
		y.mapper.registerKey(0.2);
		y.mapper.registerKey(0.9);
		x.prepare();
		y.prepare();
		Chart chart = new Chart();
		chart.add(new Grid(x, y));
		chart.add(x);
		chart.add(y);
		chart.setSize(300, 200);
		BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		chart.paint(g);
		g.dispose();

		Projector p = chart.projector();
		// The midpoint between the second and third labels in normalized coordinates, so the
		// sample falls inside a grid cell away from every line.
		double midX = (x.mapper.mapLabel(1) + x.mapper.mapLabel(2)) / 2;
		double midY = (y.mapper.mapLabel(1) + y.mapper.mapLabel(2)) / 2;
		Point inside = p.project(new NormalizedPoint(midX, midY));
		assertEquals(new Color(240, 240, 240).getRGB(), img.getRGB(inside.x, inside.y));
		// Same height, but on label 1's x position, so it lands on a vertical grid line.
		Point onLine = p.project(new NormalizedPoint(x.mapper.mapLabel(1), midY));
		assertEquals(Color.gray.getRGB(), img.getRGB(onLine.x, onLine.y));
		// The horizontal axis is drawn over the grid's bottom edge, a margin above the bottom.
		assertEquals(Color.black.getRGB(), img.getRGB(inside.x, 200 - Chart.MARGIN));
	}
}
