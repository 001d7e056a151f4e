/*
 * Runs MonteCarlo on the Sin task with the constraint c0 = x1 and a logger that collects every
 * result, then checks where the logged points lie, their values and the returned best.
 */
package lt.allerex.gmj.methods;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import lt.allerex.gmj.DomainWithConstraint;
import lt.allerex.gmj.Result;
import lt.allerex.gmj.ResultLogger;
import lt.allerex.gmj.tasks.Sin;
import lt.selmera.function.FunctionParser;
import org.junit.jupiter.api.Test;

class MonteCarloTest {

  @Test
  void runLogsAdmissiblePointsAndReturnsTheLowest() throws Exception {
    Sin sin = new Sin();
    DomainWithConstraint domain = (DomainWithConstraint) sin.domain();
    // The loop below expects every logged point to have x[0] >= 0 under this constraint.
    domain.constraint[0] = new FunctionParser().parseDefinition("c0(x1, x2, x3) = x1");
    final Vector logged = new Vector();
    Result best = new MonteCarlo().run(new ResultLogger() {
      public void log(Result result) {
        logged.addElement(result);
      }
    }, sin);

    // The first logged result is at the domain's default point.
    assertArrayEquals(domain.defaultPoint.x, ((Result) logged.elementAt(0)).point.x);
    assertTrue(logged.size() > 10 && logged.size() < 100, "logged " + logged.size());
    double lowest = Double.POSITIVE_INFINITY;
    for (int i = 0; i < logged.size(); i++) {
      Result result = (Result) logged.elementAt(i);
      assertTrue(result.point.x[0] >= 0);
      for (int d = 0; d < 3; d++) {
        assertTrue(result.point.x[d] >= domain.min[d] && result.point.x[d] <= domain.max[d]);
      }
      // Each logged value must equal f at its point exactly, and best must equal the lowest of
      // them.
      assertEquals(sin.f(result.point), result.value);
      lowest = Math.min(lowest, result.value);
    }
    assertEquals(lowest, best.value);
  }

}
