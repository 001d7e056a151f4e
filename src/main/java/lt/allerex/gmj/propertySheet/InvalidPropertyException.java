/*
 * Rejects an edit; property editors pass its message to GlobalTools.showError.
 */
package lt.allerex.gmj.propertySheet;

public class InvalidPropertyException extends Exception {

  public InvalidPropertyException(String message) {
    super(message);
  }

}
