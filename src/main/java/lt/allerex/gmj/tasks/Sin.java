/*
 * A test objective over a point's first two coordinates: f returns sin or cos of x0² + x1², scaled
 * by multiplier. Both the multiplier and the choice of function are editable through the property
 * sheet.
 */
package lt.allerex.gmj.tasks;

import lt.allerex.gmj.AbstractTask;
import lt.allerex.gmj.Domain;
import lt.allerex.gmj.Point;
import lt.allerex.gmj.TaskWithAnalyzers;
import lt.allerex.gmj.propertySheet.ChoiceProperty;
import lt.allerex.gmj.propertySheet.DoubleProperty;
import lt.allerex.gmj.propertySheet.FieldProvider;
import lt.allerex.gmj.propertySheet.PropertyManager;

public class Sin extends AbstractTask implements TaskWithAnalyzers {
    private SinDomain domain = new SinDomain();    
    public double multiplier = 1.0;
    /**
     * This is a choice index from the property sheet, where 0 selects sin and any other value cos;
     * the default of 1 selects cos.
     */
    public int function = 1;
    
    public Class[] analyzers() throws ClassNotFoundException {
        Class c = Class.forName("lt.allerex.gmj.analysis.Spectrum");
        return new Class[]{c};
    }

    public void customize(PropertyManager p) {
		String[] functions = new String[] {"sin", "cos"};
		// The multiplier is bounded to 0.1..1000, and the order of the choice list fixes which
		// index f treats as sin.
		p.add(new DoubleProperty("Multiplier", new FieldProvider(this, "multiplier"), 0.1, 1000.0));
		p.add(new ChoiceProperty("Function", new FieldProvider(this, "function"), functions));
    }

    public Domain domain() {
        return domain;
    }

    public double f(Point x) {
    	// E.g. the point (1,1) with cos and multiplier 2 gives 2*cos(2), about -0.83.
    	return function == 0 ? Math.sin(x.x[0]*x.x[0] + x.x[1]*x.x[1]) * multiplier : 
    		Math.cos(x.x[0]*x.x[0] + x.x[1]*x.x[1]) * multiplier;
    }

}
