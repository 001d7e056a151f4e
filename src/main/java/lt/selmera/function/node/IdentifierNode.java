/*
 * Wraps an identifier together with argument subtrees: arguments are evaluated, differentiated and
 * simplified here, while the identifier supplies the value from an array of argument values, its
 * partial derivatives by index and the emitted code. Simplification expands macros and folds calls
 * of constant identifiers on constant arguments.
 */
package lt.selmera.function.node;

import lt.selmera.function.Identifier;
import lt.selmera.function.MacroIdentifier;
import lt.selmera.function.Node;
import lt.selmera.function.NodeCompiler;
import lt.selmera.function.Variable;

/**
 * A reference to an identifier, or a call of it when there are arguments.
 */
public class IdentifierNode implements Node {

	protected Identifier identifier;
	protected Node[] args;

	public double evaluate() {
		double[] values = new double[args.length];
		for (int i=0; i<args.length; i++) {
			values[i] = args[i].evaluate();
		}
		return identifier.evaluate(values);
	}

	/**
	 * The chain rule: the sum over arguments of f_i'(args) * arg_i'.
	 */
	public Node derivative(Variable v) {
		// The start term handles a bare reference: 1 when the identifier is v itself, else 0. For
		// sin(x) by x the loop then adds a term, giving 0 + cos(x) * 1.
		Node d = new ConstantNode(identifier == v ? 1.0 : 0.0);
		for (int i=0; i<args.length; i++) {
			d = new AddNode(d, new MulNode(new IdentifierNode(identifier.derivative(i), args), args[i].derivative(v)));
		}
		return d;
	}

	public Node simplify() {
		Node[] s = new Node[args.length];
		// A call folds to a number only if the identifier is constant and every simplified
		// argument is a ConstantNode; with no arguments isConstant alone decides.
		boolean constant = identifier.isConstant();
		for (int i=0; i<args.length; i++) {
			s[i] = args[i].simplify();
			constant &= s[i] instanceof ConstantNode;
		}
		// Macros expand from the simplified arguments and are returned unchanged, so they skip the
		// folding below.
		if (identifier instanceof MacroIdentifier) {
			return ((MacroIdentifier) identifier).expand(s);
		}
		Node n = new IdentifierNode(identifier, s);
		return constant ? new ConstantNode(n.evaluate()) : n;
	}

	public Node cloneNode() {
		Node[] c = new Node[args.length];
		for (int i=0; i<args.length; i++) {
			c[i] = args[i].cloneNode();
		}
		return new IdentifierNode(identifier, c);
	}

	public void compile(NodeCompiler compiler) {
		identifier.compileRef(compiler, args);
	}

	public String toString() {
		if (args.length == 0) {
			return identifier.name();
		}
		StringBuffer s = new StringBuffer(identifier.name()).append('(');
		for (int i=0; i<args.length; i++) {
			s.append(i > 0 ? ", " : "").append(args[i]);
		}
		return s.append(')').toString();
	}

	public IdentifierNode(Identifier identifier, Node[] args) {
		this.identifier = identifier;
		this.args = args;
	}

	public IdentifierNode(Identifier identifier, Node arg) {
		this(identifier, new Node[] { arg });
	}

	public IdentifierNode(Identifier identifier) {
		this(identifier, new Node[0]);
	}
}
