package lt.selmera.function;

/**
 * An expression tree node. Nodes are not changed once built, so subtrees may be shared.
 */
public interface Node {

	public double evaluate();

	public Node derivative(Variable v);

	/**
	 * Returns a tree with constant subtrees folded and macro calls expanded.
	 */
	public Node simplify();

	public Node cloneNode();

	/**
	 * Emits code that leaves the value on the stack as a double.
	 */
	public void compile(NodeCompiler compiler);

	/**
	 * The expression in the parser's syntax.
	 */
	public String toString();

}
