/*
 * Fits the channel model to a measured conductance-voltage curve. f maps an eight-coordinate point
 * onto the two gates' properties, runs the simulation, and scores its curve against the stored
 * reference data. Both curves are resampled onto one grid from min to max with step inc, and their
 * absolute differences are summed, so lower values mean a closer fit. The channel count x can be
 * edited on the property sheet, and a spectrum analyzer class is offered by name.
 */
package lt.allerex.gmj.tasks;

import lt.allerex.gmj.AbstractTask;
import lt.allerex.gmj.Domain;
import lt.allerex.gmj.TaskWithAnalyzers;
import lt.allerex.gmj.propertySheet.FieldProvider;
import lt.allerex.gmj.propertySheet.IntProperty;
import lt.allerex.gmj.propertySheet.PropertyManager;

public class ModelTask extends AbstractTask implements TaskWithAnalyzers {	
	
    private ModelDomain domain = new ModelDomain();
    private Model model = new Model(); 
    /**
     * This is the number of simulated channels passed to the model on every evaluation; the
     * property sheet limits it to 1..10000.
     */
    public int x = 100;
    
    /**
     * There are 100 reference voltages, ascending from -119.9 to 117.6, and g holds the measured
     * conductance for each one at the same index.
     */
    public double[] v = new double[] {
    	-119.9,-117.5,-115.1,-112.7,-110.3,
    	-107.9,-105.5,-103.1,-100.7,-98.3,
    	-95.9,-93.5,-91.1,-88.7,-86.3,
    	-83.9,-81.5,-79.1,-76.7,-74.3,
    	-71.9,-69.5,-67.1,-64.7,-62.3,
    	-59.9,-57.5,-55.1,-52.7,-50.3,
    	-47.9,-45.5,-43.1,-40.7,-38.3,
    	-35.9,-33.5,-31.1,-28.7,-26.3,
    	-23.9,-21.5,-19.1,-16.7,-14.3,
    	-11.9,-9.5,-7.1,-4.7,-2.3,
    	0.0,2.4,4.8,7.2,9.6,
    	12.0,14.4,16.8,19.2,21.6,
    	24.0,26.4,28.8,31.2,33.6,
    	36.0,38.4,40.8,43.2,45.6,
    	48.0,50.4,52.8,55.2,57.6,
    	60.0,62.4,64.8,67.2,69.6,
    	72.0,74.4,76.8,79.2,81.6,
    	84.0,86.4,88.8,91.2,93.6,
    	96.0,98.4,100.8,103.2,105.6,
    	108.0,110.4,112.8,115.2,117.6};
    
    public double[] g = new double[] {
    	0.1828,0.183,0.1837,0.1848,0.1849,
    	0.186,0.1877,0.1872,0.1892,0.1921,
	    0.1945,0.2002,0.2054,0.2111,0.2201,
	    0.2283,0.2429,0.2636,0.2869, 0.3035,
	    0.3396,0.3741,0.4198, 0.4615, 0.5169, 
	    0.5648, 0.6189, 0.6626, 0.7108,
	    0.7504, 0.7907,0.8172,0.8435, 0.866, 
	    0.887, 0.898, 0.9158, 0.9246, 0.9345, 
	    0.9414,0.9507, 0.9546, 0.9568,0.9607, 
	    0.9652, 0.968, 0.9672, 0.968,0.9684,
	    0.9711,0.9672, 0.9697, 0.9709,0.9691, 
	    0.9694, 0.9654, 0.9627,0.9617, 0.9557,
	    0.9532, 0.9478, 0.9406, 0.9312, 0.9261,
	    0.9112, 0.8999,0.8816, 0.8602, 0.8476,
	    0.821, 0.7885, 0.7548, 0.71, 0.6609,
	    0.6053, 0.5575, 0.5047, 0.4652, 0.4199,
	    0.3788, 0.3412, 0.3103, 0.2816, 0.2619,
	    0.2439, 0.2275, 0.2188, 0.2099,0.2045,
	    0.1994, 0.1952, 0.1935, 0.1904, 0.188,
	    0.1877,0.1852, 0.1855, 0.1839, 0.183,0.1827
    };

    /**
     * With these values the comparison grid runs from -100 to 100 in steps of 5, which gives 200/5
     * + 1 = 41 samples.
     */
    public double min = -100.0;
    public double max = 100.0;
    public double inc = 5.0;
    
    public Class[] analyzers() throws ClassNotFoundException {
        // The class is looked up by name at call time, so a missing class surfaces here as
        // ClassNotFoundException.
        Class c = Class.forName("lt.allerex.gmj.analysis.Spectrum");
        return new Class[]{c};
    }

    public void customize(PropertyManager p) {
        p.add(new IntProperty("X", new FieldProvider(this, "x"), 1, 10000));
    }

    public Domain domain() {
        return domain;
    }

	// Resamples f(x) on the grid a..b with step dx, taking the value at the nearest sample point
	public double[] Normalize(double a, double b, double dx, double[] x, double [] f) {
		// E.g. a=-100, b=100 and dx=5 give (int)(200/5)+1 = 41 entries.
		double [] y = new double[(int)((b - a) / dx) + 1];
		int k = 0;
		for (double i = a; i <= b; i += dx) {
			// The loop tracks the nearest sample at or below the grid point and the nearest at or
			// above it, with NaN meaning none found yet. It scans all of x, so x need not be
			// sorted.
			double minXj = Double.NaN, minXjI = Double.NaN;
			double maxXj = Double.NaN, maxXjI = Double.NaN;
			for (int j = 0; j < x.length; j++) {
				if ((x[j] <= i)) {
					if (Double.isNaN(minXj)) {
						minXj = x[j]; minXjI = f[j];
					} else {
						// The strict comparison keeps the first of several equally close samples.
						if ((i - x[j]) < (i - minXj)) {
							minXj = x[j]; minXjI = f[j];
						}
					}
				}
				if ((x[j] >= i)) {
					if (Double.isNaN(maxXj)) {
						maxXj = x[j]; maxXjI = f[j];
					} else {
						if ((x[j] - i) < (maxXj - i)) { 
							maxXj = x[j]; maxXjI = f[j];
						}
					}
				}
			}
			// The lower neighbour is chosen only when no upper one exists or it is strictly
			// closer; ties and grid points below all samples take the upper. E.g. samples at 0 and
			// 2.4 with grid point 1 give distances 1 and 1.4, so the value at 0 is used.
			y[k] = Double.isNaN(maxXj) || (i - minXj) < (maxXj - i) ? minXjI : maxXjI;
			k++;
		}
		return y;
	}

    
    public double f(lt.allerex.gmj.Point x) {
        // The point is written into the model's own properties object, so these settings remain
        // after the call returns.
        ChannelProperties np = model.getProperties();
        // Coordinates 0-3 configure gate A and coordinates 4-7 configure gate B, each in the order
        // closed conductance, open conductance, slope, offset.
        np.getA().setGc(x.x[0]);
        np.getA().setGo(x.x[1]);
        np.getA().setA(x.x[2]);
        np.getA().setV0(x.x[3]);
        np.getB().setGc(x.x[4]);
        np.getB().setGo(x.x[5]);
        np.getB().setA(x.x[6]);
        np.getB().setV0(x.x[7]);
        np.setX(this.x);
        double[][] r = model.Run();
        
        // With the default protocol the simulated voltages span about -119.9..119.9, which covers
        // the whole grid.
        double[] y = Normalize(min, max, inc, r[0], r[1]);
        double[] z = Normalize(min, max, inc, v, g);
        
        double q = 0.0;
        for (int i = 0; i < y.length; i++) q += Math.abs((y[i] - z[i]));
        return q;
    }
}
