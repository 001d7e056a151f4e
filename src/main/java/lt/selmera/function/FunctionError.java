/*
 * An unchecked error in function handling, carrying only a message.
 */
package lt.selmera.function;

public class FunctionError extends RuntimeException {

	public FunctionError(String message) {
		super(message);
	}

}
