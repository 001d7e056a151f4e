/*
 * Addition with opcode 99; evaluation, the sum rule and constant folding come from BinaryNode.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;

public class AddNode extends BinaryNode {

	protected Node make(Node left, Node right) {
		return new AddNode(left, right);
	}

	public Node simplify() {
		Node n = super.simplify();
		// Folding may already have produced a ConstantNode; otherwise x + 0 and 0 + x both reduce
		// to x.
		if (n instanceof AddNode) {
			AddNode a = (AddNode) n;
			if (ConstantNode.is(a.left, 0.0)) return a.right;
			if (ConstantNode.is(a.right, 0.0)) return a.left;
		}
		return n;
	}

	public AddNode(Node left, Node right) {
		super(left, right, 99);
	}
}
