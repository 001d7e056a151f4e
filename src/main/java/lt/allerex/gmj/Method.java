package lt.allerex.gmj;

/**
 * A minimization method: logs each evaluated point and returns the best one.
 */
public interface Method extends Customizable {

  int iterations();

  Result run(ResultLogger resultLogger, Task task);

}
