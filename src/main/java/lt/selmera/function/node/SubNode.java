/*
 * Subtraction with opcode 103, inheriting the difference rule and constant folding from
 * BinaryNode.
 */
package lt.selmera.function.node;

import lt.selmera.function.Node;

public class SubNode extends BinaryNode {

	protected Node make(Node left, Node right) {
		return new SubNode(left, right);
	}

	public Node simplify() {
		Node n = super.simplify();
		// Only x - 0 reduces to x; 0 - x stays a SubNode.
		return (n instanceof SubNode && ConstantNode.is(((SubNode) n).right, 0.0)) ? ((SubNode) n).left : n;
	}

	public SubNode(Node left, Node right) {
		super(left, right, 103);
	}
}
