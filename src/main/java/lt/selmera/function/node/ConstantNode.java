/*
 * A leaf holding a fixed double: it evaluates to it, differentiates to zero, compiles to one
 * constant load and prints through String.valueOf.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;
import lt.selmera.function.NodeCompiler;
import lt.selmera.function.Variable;

public class ConstantNode implements Node {

	protected double value;

	public double evaluate() {
		return value;
	}

	public Node derivative(Variable v) {
		return new ConstantNode(0.0);
	}

	public Node simplify() {
		return this;
	}

	public Node cloneNode() {
		return new ConstantNode(value);
	}

	public void compile(NodeCompiler compiler) {
		compiler.appendConst(value);
	}

	public String toString() {
		return String.valueOf(value);
	}

	/**
	 * Exact == comparison, so 0.0 also matches -0.0, and a NaN value never matches.
	 */
	static boolean is(Node node, double value) {
		return (node instanceof ConstantNode) && ((ConstantNode) node).value == value;
	}

	public ConstantNode(double value) {
		this.value = value;
	}
}
