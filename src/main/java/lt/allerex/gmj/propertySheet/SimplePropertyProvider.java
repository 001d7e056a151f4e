package lt.allerex.gmj.propertySheet;

/**
 * Reads and writes the value that one property row edits.
 */
public abstract class SimplePropertyProvider {

  public abstract Object get();

  public abstract void set(Object v) throws InvalidPropertyException;

}
