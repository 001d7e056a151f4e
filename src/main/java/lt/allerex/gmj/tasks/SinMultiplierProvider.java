/*
 * Exposes a Sin task's multiplier as a property value, boxing it as a Double on read and unboxing
 * it on write.
 */
package lt.allerex.gmj.tasks;

import lt.allerex.gmj.propertySheet.InvalidPropertyException;
import lt.allerex.gmj.propertySheet.SimplePropertyProvider;

class SinMultiplierProvider extends SimplePropertyProvider {
    public Sin sin;
    
    public SinMultiplierProvider(final Sin s) {
        super();
        sin = s;
    }
    
    public Object get() {
        return new Double(sin.multiplier);
    }

    public void set(Object v) throws InvalidPropertyException {
        // The value must be a Double; any other type makes the cast throw ClassCastException, and
        // null makes the unboxing throw NullPointerException.
        sin.multiplier = ((Double) v).doubleValue();
    }

}
