/*
 * User-defined function whose body tree reads its parameters through shared Variable objects. The
 * constructor simplifies the body, so isConstant is true only when that simplified body is a
 * ConstantNode. Evaluation writes the arguments into the variables and then evaluates the body.
 * Differentiation builds a new function over the same variables. Compilation emits the body as a
 * static method once per generated class and then calls it.
 */
package lt.selmera.function;

import lt.selmera.function.node.ConstantNode;

public class Function extends AbstractIdentifier {
	
	protected Node body;
	protected Variable[] params;	
	
	public int parameterCount() {
		return params.length;
	}

	public boolean isConstant() {
		return body instanceof ConstantNode;
	}

	public Variable[] parameters() {
		return params;
	}

	public Node body() {
		return body;
	}
	
	/**
	 * args needs at least one entry per parameter, and the values stay in the shared variables
	 * after the call.
	 */
	public double evaluate(double[] args) {
		for (int i=0; i<params.length; i++) {
			params[i].setValue(args[i]);
		}
		return body.evaluate();
	}
	
	/**
	 * The name gets a prime and the one-based index, so f differentiated by its first parameter
	 * becomes f'1, and its Java method name becomes f_1.
	 */
	public Identifier derivative(int index) {
		return new Function(name() + "'" + (index+1), params, body.derivative(params[index]));
	}

	public String javaFunctionName() {
		return name().replace('\'', '_');
	}

	public String javaFunctionDescriptor() {
		StringBuffer sig = new StringBuffer();
		for (int i=0; i<params.length; i++) {
			sig.append('D');
		}
		return "(" + sig.toString() + ")D";
	}

	public void compile(NodeCompiler compiler) {
		compiler.setParameters(params);
		compiler.compile(body);
	}
	
	public void compileRef(NodeCompiler compiler, Node[] args) {
		// The method is generated only once per name and descriptor, so every later reference just
		// emits the call.
		if (!compiler.functionSet().hasMethod(javaFunctionName(), javaFunctionDescriptor())) {
			NodeCompiler subCompiler = new NodeCompiler(compiler.functionSet(), javaFunctionName());
			subCompiler.setParameters(true, javaFunctionDescriptor(), params);
			subCompiler.compile(body);
			compiler.functionSet().addMethod(subCompiler);
		}
		for (int i=0; i<args.length; i++) {
			args[i].compile(compiler);
		}
		compiler.appendStaticCall(null, javaFunctionName(), javaFunctionDescriptor());
		// Each double takes two stack slots: the call pops 2n and pushes 2, so for three
		// parameters 6 go in, 2 come out and 4 are freed.
		compiler.freeStack(2*(params.length - 1));
	}
	
	public Function(String name, Variable[] params, Node body) {
		super(name);
		this.body = body.simplify();
		this.params = params;
	}
}
