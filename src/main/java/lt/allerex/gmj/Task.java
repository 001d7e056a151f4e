package lt.allerex.gmj;

/**
 * An objective function f to minimize over a box domain.
 */
public interface Task extends Customizable {

  Domain domain();

  double f(Point x);

}
