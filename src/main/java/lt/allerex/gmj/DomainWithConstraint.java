/*
 * Adds one parsed constraint function per dimension to a domain, each starting as a constant 1.0
 * over all coordinates and editable as an expression on the property sheet.
 */
package lt.allerex.gmj;

import lt.allerex.gmj.propertySheet.ArrayElementProvider;
import lt.allerex.gmj.propertySheet.FunctionEditor;
import lt.allerex.gmj.propertySheet.Header;
import lt.allerex.gmj.propertySheet.PropertyManager;
import lt.allerex.gmj.propertySheet.SimpleProperty;
import lt.selmera.function.Function;
import lt.selmera.function.FunctionParser;
import lt.selmera.function.parser.ParseException;

public abstract class DomainWithConstraint extends Domain {

  public Function constraint[];

  public DomainWithConstraint() {
    super();
    // Builds the shared argument list, e.g. "(x1, x2) = 1.0" for two dimensions, which is prefixed
    // below with the function name.
    StringBuffer text = new StringBuffer();
    text.append("(");
    for (int i = 0; i < dimensions().length; i++) {
      text.append( ((i != 0) ? ", " : "") + "x" + (i + 1));
    }
    text.append(") = 1.0");

    constraint = new Function[dimensions().length];
    for (int i = 0; i < constraint.length; i++) {
      try {
        // For two dimensions this parses "c0(x1, x2) = 1.0" and "c1(x1, x2) = 1.0".
        constraint[i] = new FunctionParser().parseDefinition("c" + i + text.toString());
      }
      catch (ParseException e) {
      }
    }
  }

  public double constraintAt(int i, Point x) {
    // The point's raw coordinate array is passed as the function arguments x1..xn.
    return constraint[i].evaluate(x.x);
  }

  public void customize(PropertyManager manager) {
    // The domain's range rows come first, then a header and one expression row per constraint
    // function.
    super.customize(manager);
    manager.add(new Header("Contraint", "Function expression"));
    for (int i = 0; i < dimensions().length; i++) {
      SimpleProperty p = new SimpleProperty("Contstr" + (i + 1) + " (x1..xn)=",
          new FunctionEditor(new ArrayElementProvider(constraint, i)));
      manager.add(p);
    }

  }
}
