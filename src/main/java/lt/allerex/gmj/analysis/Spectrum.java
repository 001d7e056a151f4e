/*
 * Stores each logged value. On every paint it sorts them and rebuilds the chart points, series and
 * axes from scratch, so the picture holds every value logged before that paint. log and
 * paintComponent are synchronized because log comes from the run's worker thread while painting
 * happens on the event thread.
 */
package lt.allerex.gmj.analysis;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;

import lt.allerex.gmj.Result;
import lt.allerex.gmj.ResultLogger;
import lt.selmera.charts.ChartPoint;
import lt.selmera.charts.ChartPointProvider;
import lt.selmera.charts.ConnectedSeries;
import lt.selmera.charts.Dot;
import lt.selmera.charts.MathAxisMapper;
import lt.selmera.charts.XAxis;
import lt.selmera.charts.YAxis;

/**
 * Draws every value logged to it, sorted ascending: the rank across, the value up.
 */
public class Spectrum extends JPanel implements ResultLogger, ChartPointProvider {

  private Vector values = new Vector();
  private Vector points = new Vector();
  private ConnectedSeries series;

  public Spectrum() {
    setPreferredSize(new Dimension(300, 200));
    setBackground(Color.white);
    // Any text turns tool tips on, so Swing asks getToolTipText(MouseEvent).
    setToolTipText("");
  }

  public synchronized void log(Result result) {
    values.addElement(new Double(result.value));
    repaint();
  }

  public int pointCount() {
    return points.size();
  }

  public ChartPoint point(int i) {
    return (ChartPoint) points.elementAt(i);
  }

  protected synchronized void paintComponent(Graphics g) {
    super.paintComponent(g);
    Object[] sorted = values.toArray();
    Arrays.sort(sorted);
    XAxis xAxis = new XAxis(new MathAxisMapper());
    YAxis yAxis = new YAxis(new MathAxisMapper());
    series = new ConnectedSeries(this, xAxis, yAxis);
    points = new Vector();
    for (int i = 0; i < sorted.length; i++) {
      // The rank i + 1 goes across: values 3.0, 1.0, 2.0 become dots (1, 1.0), (2, 2.0), (3, 3.0).
      points.addElement(new Dot(new Double(i + 1), sorted[i]));
      point(i).registerOn(series);
    }
    xAxis.prepare();
    yAxis.prepare();
    // Leaves twice the x axis's height below the plot for that axis.
    int bottom = 2 * xAxis.height(g);
    Rectangle r = new Rectangle(10, 10, getWidth() - 20, getHeight() - bottom - 10);
    xAxis.draw(g, new Rectangle(r.x, r.y + r.height, r.width, bottom));
    yAxis.draw(g, r);
    series.draw(g, r);
  }

  /**
   * The value of the dot under the mouse.
   */
  public synchronized String getToolTipText(MouseEvent e) {
    // The result is null before the first paint, when there is no series yet.
    return (series == null) ? null : series.tipAt(e.getPoint());
  }

}
