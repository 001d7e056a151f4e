/*
 * Abstract base that leaves iteration count, running against a task, and property customization to
 * subclasses.
 */
package lt.allerex.gmj;

import lt.allerex.gmj.propertySheet.PropertyManager;

public abstract class AbstractMethod implements Method {

  public abstract int iterations();
  public abstract Result run(ResultLogger resultLogger, Task task);
  public abstract void customize(PropertyManager manager);

}
