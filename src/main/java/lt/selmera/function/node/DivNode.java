/*
 * Division with opcode 111; only the derivative differs from BinaryNode's defaults.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;
import lt.selmera.function.Variable;

public class DivNode extends BinaryNode {

	protected Node make(Node left, Node right) {
		return new DivNode(left, right);
	}

	public Node derivative(Variable v) {
		// Quotient rule (l'r - lr')/(r*r); MulNode and SubNode simplification later removes the
		// zero and one factors this leaves.
		Node top = new SubNode(new MulNode(left.derivative(v), right), new MulNode(left, right.derivative(v)));
		return new DivNode(top, new MulNode(right, right));
	}

	public DivNode(Node left, Node right) {
		super(left, right, 111);
	}
}
