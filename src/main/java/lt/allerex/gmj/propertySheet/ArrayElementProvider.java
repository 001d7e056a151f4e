/*
 * Reads and writes array[index] in the caller's own array; set accepts any object.
 */
package lt.allerex.gmj.propertySheet;

/**
 * One slot of an object array.
 */
public class ArrayElementProvider extends SimplePropertyProvider {

  private Object[] array;
  private int index;

  public ArrayElementProvider(Object[] array, int index) {
    this.array = array;
    this.index = index;
  }

  public Object get() {
    return array[index];
  }

  public void set(Object v) throws InvalidPropertyException {
    array[index] = v;
  }

}
