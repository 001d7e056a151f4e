package lt.allerex.gmj;

/**
 * A point and the value of the task's f there.
 */
public class Result {

  public final Point point;
  public final double value;

  public Result(Point point, double value) {
    this.point = point;
    this.value = value;
  }

}
