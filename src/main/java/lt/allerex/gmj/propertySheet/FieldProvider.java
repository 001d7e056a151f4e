/*
 * Looks up the named public field once, in the constructor, then reads and writes it on the given
 * object by reflection. A missing field fails at construction with IllegalArgumentException.
 */
package lt.allerex.gmj.propertySheet;

import java.lang.reflect.Field;

/**
 * A public field of an object, read and written by reflection.
 */
public class FieldProvider extends SimplePropertyProvider {

  private Object object;
  private Field field;

  public FieldProvider(Object object, String name) {
    this.object = object;
    try {
      field = object.getClass().getField(name);
    }
    catch (NoSuchFieldException e) {
      throw new IllegalArgumentException("No public field " + name);
    }
  }

  public Object get() {
    try {
      return field.get(object);
    }
    catch (IllegalAccessException e) {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public void set(Object v) throws InvalidPropertyException {
    try {
      field.set(object, v);
    }
    catch (Exception e) {
      // This also catches a value of the wrong type, such as a Double for an int field.
      throw new InvalidPropertyException("Cannot set " + field.getName() + ": " + e.getMessage());
    }
  }

}
