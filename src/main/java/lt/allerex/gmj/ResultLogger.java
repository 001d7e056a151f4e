/*
 * Receives each Result that a Method evaluates, as it goes.
 */
package lt.allerex.gmj;

public interface ResultLogger {

  void log(Result result);

}
