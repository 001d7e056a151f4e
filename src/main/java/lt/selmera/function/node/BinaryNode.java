package lt.selmera.function.node;

import lt.selmera.function.Node;
import lt.selmera.function.NodeCompiler;
import lt.selmera.function.Variable;

/**
 * The operator is kept as its JVM opcode: dadd 99, dsub 103, dmul 107 or ddiv 111.
 */
public abstract class BinaryNode implements Node {

	protected Node left;
	protected Node right;
	protected int opcode;

	/**
	 * A new node of this kind on the given operands.
	 */
	protected abstract Node make(Node left, Node right);

	public double evaluate() {
		double a = left.evaluate();
		double b = right.evaluate();
		switch (opcode) {
			case 99:
				return a + b;
			case 103:
				return a - b;
			case 107:
				return a * b;
		}
		return a / b;
	}

	/**
	 * The sum and difference rule. MulNode and DivNode override it.
	 */
	public Node derivative(Variable v) {
		return make(left.derivative(v), right.derivative(v));
	}

	public Node simplify() {
		Node n = make(left.simplify(), right.simplify());
		BinaryNode b = (BinaryNode) n;
		return (b.left instanceof ConstantNode && b.right instanceof ConstantNode) ? new ConstantNode(n.evaluate()) : n;
	}

	public Node cloneNode() {
		return make(left.cloneNode(), right.cloneNode());
	}

	public void compile(NodeCompiler compiler) {
		left.compile(compiler);
		right.compile(compiler);
		compiler.code.append(opcode);
		compiler.freeStack(2);
	}

	/**
	 * 1 for + and -, 2 for * and /, 3 for anything else.
	 */
	static int precedence(Node node) {
		return (node instanceof BinaryNode) ? (((BinaryNode) node).opcode < 107 ? 1 : 2) : 3;
	}

	public String toString() {
		// Every operator is left associative, so an equal right operand needs parentheses.
		int p = precedence(this);
		String l = (precedence(left) < p) ? "(" + left + ")" : left.toString();
		String r = (precedence(right) <= p) ? "(" + right + ")" : right.toString();
		return l + " " + "+-*/".charAt((opcode - 99) / 4) + " " + r;
	}

	protected BinaryNode(Node left, Node right, int opcode) {
		this.left = left;
		this.right = right;
		this.opcode = opcode;
	}
}
