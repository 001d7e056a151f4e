/*
 * Function applied by substitution: each call binds its MacroParameters to argument nodes and then
 * evaluates, clones or compiles the body. The arguments are therefore inlined into the body
 * instead of being passed to a separate method.
 */
package lt.selmera.function;

import lt.selmera.function.node.ConstantNode;

public class MacroFunction extends AbstractIdentifier implements MacroIdentifier {
	
	protected Node body;
	protected MacroParameter[] params;	
	
	public int parameterCount() {
		return params.length;
	}

	public MacroParameter[] parameters() {
		return params;
	}

	/**
	 * Synchronized because the parameter bindings are shared state that is set before the body is
	 * used; the bindings remain after the call returns.
	 */
	public synchronized double evaluate(double[] args) {
		for (int i=0; i<params.length; i++) {
			params[i].setNode(new ConstantNode(args[i]));
		}
		return body.evaluate();
	}
	
	public synchronized Node expand(Node[] args) {
		for (int i=0; i<params.length; i++) {
			params[i].setNode(args[i]);
		}
		return body.cloneNode().simplify();
	}
	
	public Identifier derivative(int index) {
		throw new FunctionError("Derivative not supported");
	}
	
	public synchronized void compileRef(NodeCompiler compiler, Node[] args) {
		for (int i=0; i<params.length; i++) {
			params[i].setNode(args[i]);
		}
		body.compile(compiler);
	}
	
	public MacroFunction(String name, MacroParameter[] params, Node body) {
		super(name);
		this.body = body;
		this.params = params;
	}
}
