package lt.allerex.gmj.propertySheet;

/**
 * A number from min to max.
 */
public class DoubleProperty extends SimpleProperty {

  public DoubleProperty(String label, SimplePropertyProvider provider, double min, double max) {
    super(label, new PropertyField(provider, min, max, false));
  }

}
