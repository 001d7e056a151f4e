/*
 * Draws a background rectangle and grid lines over the unit square of normalized coordinates,
 * turned into screen points by the chart's projector. Each corner and line end is mapped through
 * the PlainMapper relative to the reference point for (0,0), and only then projected. Horizontal
 * lines come from the y mapper's label positions and vertical lines from the x mapper's; either
 * set is skipped when its mapper is null. The chart must be set before draw, since draw reads its
 * projector.
 */
package lt.selmera.chart;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

import lt.selmera.chart.chart2D.Axis2D;
import lt.selmera.chart.chart2D.PlainMapper2D;

public class Grid extends AbstractChartObject {
	protected final PlainMapper mapper;
	protected final AxisMapper xMapper;
	protected final AxisMapper yMapper;

	protected Color gridColor;
	protected Color fillColor;

	public void setGridColor(Color c) { this.gridColor = c; }
	public void setFillColor(Color c) { this.fillColor = c; }

	public void draw(Graphics g) {
		Projector p = chart().projector();
		NormalizedPoint refPoint = mapper.map(0.0, 0.0);
		// A null fill colour skips both the fill and the border outline drawn in the grid colour.
		if (fillColor != null) {
			g.setColor(fillColor);
			Point tl = p.project(mapper.map(0.0, 0.0, refPoint));
			Point bl = p.project(mapper.map(0.0, 1.0, refPoint));
			Point br = p.project(mapper.map(1.0, 1.0, refPoint));
			Point tr = p.project(mapper.map(1.0, 0.0, refPoint));
			Polygon rect = new Polygon();
			rect.addPoint(tl.x, tl.y);
			rect.addPoint(bl.x, bl.y);
			rect.addPoint(br.x, br.y);
			rect.addPoint(tr.x, tr.y);
			g.fillPolygon(rect);
			g.setColor(gridColor);
			g.drawPolygon(rect);
		}
		Point p1 = new Point();
		Point p2 = new Point();
		g.setColor(gridColor);
		if (yMapper != null) {
			/// Horizontal lines
			for (int i=0; i<yMapper.labelCount(); i++) {
				double lineY = yMapper.mapLabel(i);
				p.project(mapper.map(0.0, lineY, refPoint) , p1);
				p.project(mapper.map(1.0, lineY, refPoint) , p2);
				g.drawLine(p1.x, p1.y, p2.x, p2.y);
			}
		}
		if (xMapper != null) {
			/// Vertical lines
			for (int i=0; i<xMapper.labelCount(); i++) {
				double lineX = xMapper.mapLabel(i);
				p.project(mapper.map(lineX, 0.0, refPoint) , p1);
				p.project(mapper.map(lineX, 1.0, refPoint) , p2);
				g.drawLine(p1.x, p1.y, p2.x, p2.y);
			}
		}
	}
	
	public Grid(final PlainMapper mapper, final AxisMapper xMapper, final AxisMapper yMapper) {
		this.mapper = mapper;
		this.xMapper = xMapper;
		this.yMapper = yMapper;

		this.gridColor = Color.gray;
		this.fillColor = new Color(240,240,240);
}
	
	public Grid(Axis2D xAxis, Axis2D yAxis) {
		// A null axis passes a null mapper, which turns off the lines in that direction.
		this(new PlainMapper2D(), (xAxis == null) ? null : xAxis.mapper, (yAxis == null)? null : yAxis.mapper);
	}
}
