/*
 * Holds a point as an array of coordinates, one per domain dimension, with Euclidean distance and
 * length. A copy constructor gives the new point its own array.
 */
package lt.allerex.gmj;

import lt.allerex.gmj.Domain;

public class Point {
	
	public double[] x;
	
    /**
     * Reads p's coordinates by this point's indices, so p needs at least as many; e.g. (0,0) to
     * (3,4) gives sqrt(9+16) = 5.
     */
    public double distance(Point p) {
        double t = 0.0;
        for (int i = 0; i < x.length; i++) {
            t += (x[i] - p.x[i]) * (x[i] - p.x[i]);
        }
        return Math.sqrt(t);
    }

    public double norma() {
        double t = 0.0;
        for (int i = 0; i < x.length; i++) {
            t += x[i] * x[i];
        }
        return Math.sqrt(t);
    }	
    
    public Point(Domain d) {
        super();
        // The length follows the domain's dimension names, and coordinates stay 0.0 unless the
        // domain supplies a default point to copy.
        x = new double[d.dimensions().length];
        if (d.defaultPoint != null) {
            for (int i = 0; i < x.length; i++) {
                x[i] = d.defaultPoint.x[i];
            }
        }
    }

    public Point(final Point p) {
        super();
        x = new double[p.x.length];
        System.arraycopy(p.x, 0, x, 0, x.length);
    }
}
