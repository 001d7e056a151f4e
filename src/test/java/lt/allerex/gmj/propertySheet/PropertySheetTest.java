/*
 * Drives the editors that customize adds to a PropertyManager, checking that accepted text is
 * written into Sin, its Domain and a ModelTask, and that rejected text throws
 * InvalidPropertyException and leaves the old values.
 */
package lt.allerex.gmj.propertySheet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Container;

import javax.swing.JComboBox;

import lt.allerex.gmj.Domain;
import lt.allerex.gmj.Point;
import lt.allerex.gmj.tasks.ModelTask;
import lt.allerex.gmj.tasks.Sin;
import org.junit.jupiter.api.Test;

class PropertySheetTest {

  /**
   * Returns child number column of the component at index row, the editor cell the tests commit
   * to.
   */
  static Object editor(PropertyManager manager, int row, int column) {
    return ((Container) manager.getComponent(row)).getComponent(column);
  }

  /**
   * If commit returns normally the test fails; other exceptions propagate and fail it too.
   */
  static void rejects(Object field, String text) {
    try {
      ((PropertyField) field).commit(text);
      fail("accepted " + text);
    }
    catch (InvalidPropertyException e) {
    }
  }

  @Test
  void rowsWriteIntoTaskAndDomain() throws Exception {
    Sin sin = new Sin();
    Domain domain = sin.domain();
    PropertyManager manager = new PropertyManager();
    sin.customize(manager);
    domain.customize(manager);
    ((PropertyField) editor(manager, 0, 1)).commit("2.5");
    ((JComboBox) editor(manager, 1, 1)).setSelectedIndex(0);
    ((PropertyField) editor(manager, 4, 1)).commit("-1");
    ((PropertyField) editor(manager, 4, 2)).commit("0.5");
    ((PropertyField) editor(manager, 4, 3)).commit("1.5");
    // Row 7 holds the first constraint, whose text is 1.0 before the edit.
    PropertyField constraint = (PropertyField) editor(manager, 7, 1);
    assertEquals("1.0", constraint.getText());
    constraint.commit("x1 - 2 * x2");
    assertEquals(2.5, sin.multiplier);
    assertEquals(0, sin.function);
    assertEquals(-1.0, domain.min[1]);
    assertEquals(0.5, domain.defaultPoint.x[1]);
    assertEquals(1.5, domain.max[1]);
    Point x = new Point(domain);
    x.x[0] = 3;
    // The expected 2.0 matches 3 - 2 * 0.5, with 0.5 the default value written for x[1] above.
    assertEquals(2.0, domain.constraintAt(0, x));

    ModelTask task = new ModelTask();
    manager = new PropertyManager();
    task.customize(manager);
    ((PropertyField) editor(manager, 0, 1)).commit("250");
    assertEquals(250, task.x);
  }

  @Test
  void rejectedInputLeavesValue() {
    ModelTask task = new ModelTask();
    PropertyManager manager = new PropertyManager();
    task.customize(manager);
    Object x = editor(manager, 0, 1);
    // Zero, 10001, a word and a fraction are each rejected for the integer x field, which keeps
    // its value of 100.
    rejects(x, "0");
    rejects(x, "10001");
    rejects(x, "many");
    rejects(x, "1.5");
    assertEquals(100, task.x);

    Sin sin = new Sin();
    manager = new PropertyManager();
    sin.customize(manager);
    sin.domain().customize(manager);
    // A multiplier of 0.01, NaN for a row-3 value, an unfinished formula and the unknown name y1
    // are all rejected.
    rejects(editor(manager, 0, 1), "0.01");
    rejects(editor(manager, 3, 1), "NaN");
    rejects(editor(manager, 7, 1), "x1 +");
    rejects(editor(manager, 7, 1), "y1");
    assertEquals(1.0, sin.multiplier);
    assertEquals(-2.0, sin.domain().min[0]);
    assertEquals(1.0, sin.domain().constraintAt(0, new Point(sin.domain())));
  }

}
