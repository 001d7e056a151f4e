/*
 * Placeholder that stands for whichever node it was last bound to: expand returns that node
 * itself, and evaluation and compilation delegate to it, so setNode must be called first.
 */
package lt.selmera.function;

public class MacroParameter extends Parameter implements MacroIdentifier {

	protected Node node;

	public void setNode(Node node) {
		this.node = node;
	}

	public Node expand(Node[] args) {
		return node;
	}
	
	public double evaluate(double[] args) {
		return node.evaluate();
	}

	public void compileRef(NodeCompiler compiler, Node[] args) {
		node.compile(compiler);
	}

	public MacroParameter(String name) {
		// A parameter named x is stored as $x.
		super("$" + name);
	}

}
