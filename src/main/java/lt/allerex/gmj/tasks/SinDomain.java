/*
 * Bounds a three-coordinate box to -2..2 on each axis, with the origin as the default point.
 */
package lt.allerex.gmj.tasks;

import lt.allerex.gmj.DomainWithConstraint;

class SinDomain extends DomainWithConstraint {
    @Override
    public String[] dimensions() {
        return dimensions;
    }
    
    SinDomain() {
        min[0] = min[1] = min[2] = -2;
        max[0] = max[1] = max[2] = 2;
        defaultPoint.x[0] = defaultPoint.x[1] = defaultPoint.x[2] = 0;
    }
    
    /**
     * The names also fix the dimension count, which sets the array length of each Point built from
     * this domain.
     */
    final static String[] dimensions = new String[]{"X Sin Argument", "Y Sin Argument", "Dummy"};
}
