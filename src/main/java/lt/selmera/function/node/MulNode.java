/*
 * Multiplication with opcode 107, adding the product rule and the zero and one identities to
 * BinaryNode's behaviour.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;
import lt.selmera.function.Variable;

public class MulNode extends BinaryNode {

	protected Node make(Node left, Node right) {
		return new MulNode(left, right);
	}

	public Node derivative(Variable v) {
		return new AddNode(new MulNode(left.derivative(v), right), new MulNode(left, right.derivative(v)));
	}

	public Node simplify() {
		Node n = super.simplify();
		if (n instanceof MulNode) {
			MulNode m = (MulNode) n;
			// The zero check runs first, so 1 * 0 yields a new zero constant; only then do x * 1
			// and 1 * x reduce to x.
			if (ConstantNode.is(m.left, 0.0) || ConstantNode.is(m.right, 0.0)) return new ConstantNode(0.0);
			if (ConstantNode.is(m.left, 1.0)) return m.right;
			if (ConstantNode.is(m.right, 1.0)) return m.left;
		}
		return n;
	}

	public MulNode(Node left, Node right) {
		super(left, right, 107);
	}
}
