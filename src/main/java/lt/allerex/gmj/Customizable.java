package lt.allerex.gmj;

import lt.allerex.gmj.propertySheet.PropertyManager;

/**
 * Something whose settings are edited in a property sheet.
 */
public interface Customizable {

  void customize(PropertyManager manager);

}
