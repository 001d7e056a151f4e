/*
 * Evaluates the task at iterations points. The first is a copy of the domain's default point. Each
 * later one takes a uniform 0..1 value per coordinate and is then passed to the domain's
 * normalizePoint. Points that pass every constraint are logged, and the one with the lowest value
 * is kept.
 */
package lt.allerex.gmj.methods;

import java.util.Random;

import lt.allerex.gmj.AbstractMethod;
import lt.allerex.gmj.Domain;
import lt.allerex.gmj.Point;
import lt.allerex.gmj.Result;
import lt.allerex.gmj.ResultLogger;
import lt.allerex.gmj.Task;
import lt.allerex.gmj.propertySheet.FieldProvider;
import lt.allerex.gmj.propertySheet.IntProperty;
import lt.allerex.gmj.propertySheet.PropertyManager;

/**
 * Tries the domain's default point, then uniform random points of the box.
 */
public class MonteCarlo extends AbstractMethod {

  /**
   * Public so that FieldProvider can reach it by reflection; the sheet accepts 1 to 1000000.
   */
  public int iterations = 100;
  private Random random = new Random();

  public int iterations() {
    return iterations;
  }

  public void customize(PropertyManager manager) {
    manager.add(new IntProperty("Iterations", new FieldProvider(this, "iterations"), 1, 1000000));
  }

  /**
   * A point where some constraint is below 0 is not evaluated. Returns null when no point was.
   */
  public Result run(ResultLogger resultLogger, Task task) {
    Domain domain = task.domain();
    Result best = null;
    for (int i = 0; i < iterations; i++) {
      Point x = new Point(domain.defaultPoint);
      if (i > 0) {
        for (int d = 0; d < x.x.length; d++) {
          x.x[d] = random.nextDouble();
        }
        domain.normalizePoint(x);
      }
      boolean admissible = true;
      for (int d = 0; d < x.x.length; d++) {
        // Each coordinate index has a constraint, and all must be at least 0.
        admissible = admissible && domain.constraintAt(d, x) >= 0;
      }
      if (admissible) {
        Result result = new Result(x, task.f(x));
        resultLogger.log(result);
        // The strict less-than keeps the earlier point on a tie.
        if (best == null || result.value < best.value) {
          best = result;
        }
      }
    }
    return best;
  }

}
