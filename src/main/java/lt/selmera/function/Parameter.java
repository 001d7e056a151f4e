/*
 * A named identifier whose parameter count is always zero; subclasses supply the rest.
 */
package lt.selmera.function;

public abstract class Parameter extends AbstractIdentifier {

	public int parameterCount() {
		return 0;
	}

	public Parameter(String name) {
		super(name);
	}

}
