/*
 * Defines an eight-dimensional search box for the two gates' parameters. For each gate it holds a
 * closed conductance, an open conductance, a slope and a voltage offset, in the order ModelTask.f
 * reads them. The constructor fills every bound and sets the default point to the box's lower
 * corner.
 */
package lt.allerex.gmj.tasks;

import lt.allerex.gmj.DomainWithConstraint;

class ModelDomain extends DomainWithConstraint {
	
    /**
     * Each name's position is the coordinate index used by min, max and the default point.
     */
    final static String[] dimensions = new String[] {
    	"gmin1", "gmax1", "a1", "v1", 
    	"gmin2", "gmax2", "a2", "v2"	
    };

    @Override
    public String[] dimensions() {
        return dimensions;
    }
    
    ModelDomain() {
        // The closed range 0.001..0.5 lies below the open range 0.5..8.0, so within the box a
        // gate's closed conductance never exceeds its open one.
        min[0] =  0.001;
        max[0] =  0.5;
        min[1] =  0.5;
        max[1] =  8.0;
        min[2] =  0.01;
        max[2] =  0.1;
        min[3] =  -10.0;
        max[3] =  80.0;
        min[4] =  0.001;
        max[4] =  0.5;
        min[5] =  0.5;
        max[5] =  8.0;
        min[6] =  0.01;
        max[6] =  0.1;
        min[7] =  -10.0;
        max[7] =  80.0;
        defaultPoint.x[0] = min[0];
        defaultPoint.x[1] = min[1];
        defaultPoint.x[2] = min[2];
        defaultPoint.x[3] = min[3];
        defaultPoint.x[4] = min[4];
        defaultPoint.x[5] = min[5];
        defaultPoint.x[6] = min[6];
        defaultPoint.x[7] = min[7];
    }
    
}
