/*
 * Checks Sin's choice of function and multiplier, that ModelTask's error drops near a given
 * parameter set, and how Normalize fills grid points past the last sample.
 */
package lt.allerex.gmj.tasks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lt.allerex.gmj.Point;
import org.junit.jupiter.api.Test;

class TasksTest {

  @Test
  void sinTakesFunctionAndMultiplier() {
    Sin sin = new Sin();
    Point x = new Point(sin.domain());
    x.x[0] = 0.5;
    x.x[1] = 1.0;
    x.x[2] = 7.0;
    sin.function = 0;
    // The expected values depend only on 1.25, so x[2] = 7.0 must not affect f with these
    // settings.
    assertEquals(Math.sin(1.25), sin.f(x), 1e-12);
    sin.function = 1;
    sin.multiplier = 3.0;
    assertEquals(3.0 * Math.cos(1.25), sin.f(x), 1e-12);
  }

  @Test
  void modelTaskErrorIsSmallerNearTheReferenceCurve() {
    ModelTask task = new ModelTask();
    double atDefault = task.f(new Point(task.domain().defaultPoint));
    Point near = new Point(task.domain());
    double[] gate = new double[] {0.2, 1.9, 0.1, 58};
    for (int i = 0; i < 8; i++) {
      // The four gate values repeat, filling x[0] to x[7] as 0.2, 1.9, 0.1, 58 twice.
      near.x[i] = gate[i % 4];
    }
    double nearCurve = task.f(near);
    assertTrue(!Double.isNaN(atDefault) && !Double.isInfinite(atDefault));
    assertTrue(nearCurve < atDefault / 2, nearCurve + " vs " + atDefault);
  }

  @Test
  void normalizeUsesTheLastSampleAndTheLowerNeighbourPastTheEnd() {
    ModelTask task = new ModelTask();
    double[] x = new double[] {0, 5, 10};
    double[] f = new double[] {1, 2, 3};
    assertArrayEquals(f, task.Normalize(0, 10, 5, x, f));
    // With samples only at 0 and 5, grid point 10 lies past the end and takes 2, the value of the
    // last sample.
    assertArrayEquals(new double[] {1, 2, 2}, task.Normalize(0, 10, 5, new double[] {0, 5}, f));
  }

}
