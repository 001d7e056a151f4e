/*
 * Boxes array[index] as a Double on read and, on write, stores the double value of any Number into
 * the caller's array.
 */
package lt.allerex.gmj.propertySheet;

/**
 * One slot of a double array.
 */
public class DoubleArrayProvider extends SimplePropertyProvider {

  private double[] array;
  private int index;

  public DoubleArrayProvider(double[] array, int index) {
    this.array = array;
    this.index = index;
  }

  public Object get() {
    return new Double(array[index]);
  }

  public void set(Object v) throws InvalidPropertyException {
    array[index] = ((Number) v).doubleValue();
  }

}
