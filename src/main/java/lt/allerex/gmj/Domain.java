/*
 * Describes a box-shaped search region with per-dimension min, max and default bounds that are
 * edited through a property sheet.
 */
package lt.allerex.gmj;

import lt.allerex.gmj.propertySheet.DoubleArrayProvider;
import lt.allerex.gmj.propertySheet.DoubleRangeProperty;
import lt.allerex.gmj.propertySheet.Header;
import lt.allerex.gmj.propertySheet.PropertyManager;

public abstract class Domain implements Customizable {

  public abstract String[] dimensions();

  /**
   * These arrays are sized while the object is still being built, by calling the subclass's
   * dimensions(), so that method must not rely on subclass fields being set yet.
   */
  public double[] min = new double[dimensions().length]; // all zeroes!
  public double[] max = new double[dimensions().length]; // all zeroes!
  public Point defaultPoint = new Point(this);

  /**
   * Without an override, every constraint index reports 1.0.
   */
  public double constraintAt(int i, Point x) {
    return 1.0;
  }

  // Maps each coordinate from [0, 1] onto [min, max]
  public final void normalizePoint(Point p) {
    // For example, with min 2, max 6 and coordinate 0.5 the result is 0.5 * 4 + 2 = 4.
    for (int i = 0; i < p.x.length; i++) {
      p.x[i] = p.x[i] * (max[i] - min[i]) + min[i];
    }
  }

  public void customize(PropertyManager manager) {

    String[] cols = new String[] {"Min", "Default", "Max"};
    manager.add(new Header("Dimension", cols));

    // Each dimension gets one row whose three cells are bound to index d of min, defaultPoint.x
    // and max; a dimension named "width" at d = 0 is labelled "width (x1)".
    for (int d = 0; d < dimensions().length; d++) {
      DoubleRangeProperty p = new DoubleRangeProperty(dimensions()[d] + " (x" + (d + 1) + ")",
          new DoubleArrayProvider(min, d),
          new DoubleArrayProvider(defaultPoint.x, d),
          new DoubleArrayProvider(max, d));
      manager.add(p);
    }

  }
}
