package lt.allerex.gmj.propertySheet;

/**
 * A whole number from min to max.
 */
public class IntProperty extends SimpleProperty {

  public IntProperty(String label, SimplePropertyProvider provider, int min, int max) {
    super(label, new PropertyField(provider, min, max, true));
  }

}
