package lt.selmera.function;

/**
 * A named value or function that expressions refer to.
 */
public interface Identifier {

	public String name();

	/**
	 * True if the value never changes, so a call with constant arguments can be folded.
	 */
	public boolean isConstant();

	public int parameterCount();

	public double evaluate(double[] args);

	/**
	 * The partial derivative by the zero-based parameter index.
	 */
	public Identifier derivative(int index);

	/**
	 * Emits code that leaves the value of this identifier applied to args on the stack.
	 */
	public void compileRef(NodeCompiler compiler, Node[] args);

}
