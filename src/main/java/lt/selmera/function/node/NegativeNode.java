/*
 * Unary minus over one subtree: evaluation, derivative and compiled code all negate the child, the
 * last with the JVM dneg opcode.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;
import lt.selmera.function.NodeCompiler;
import lt.selmera.function.Variable;

public class NegativeNode implements Node {

	protected Node node;

	public double evaluate() {
		return -node.evaluate();
	}

	public Node derivative(Variable v) {
		return new NegativeNode(node.derivative(v));
	}

	public Node simplify() {
		Node n = node.simplify();
		// A constant child folds to its negation, so -(2 + 3) becomes a ConstantNode holding -5.0;
		// otherwise a new node wraps the simplified child.
		return (n instanceof ConstantNode) ? new ConstantNode(-n.evaluate()) : new NegativeNode(n);
	}

	public Node cloneNode() {
		return new NegativeNode(node.cloneNode());
	}

	public void compile(NodeCompiler compiler) {
		node.compile(compiler);
		compiler.code.append(119); // dneg
	}

	public String toString() {
		// Unary minus binds tighter than any binary operator.
		return (node instanceof BinaryNode) ? "-(" + node + ")" : "-" + node;
	}

	public NegativeNode(Node node) {
		this.node = node;
	}
}
