/*
 * Abstract base that leaves the search domain, objective value and customization to subclasses.
 */
package lt.allerex.gmj;

import lt.allerex.gmj.propertySheet.PropertyManager;

public abstract class AbstractTask implements Task {

  public abstract Domain domain();
  public abstract double f(Point x);
  public abstract void customize(PropertyManager manager);

}
