/*
 * Built-in one-argument math functions, chosen by an integer code. Each operation switches on that
 * code: name gives the identifier name, evaluate and compileRef map to java.lang.Math, and
 * derivative returns a MacroFunction whose body is written with the other built-ins.
 */
package lt.selmera.function;

import lt.selmera.function.node.ConstantNode;
import lt.selmera.function.node.DivNode;
import lt.selmera.function.node.IdentifierNode;
import lt.selmera.function.node.NegativeNode;

public class StdFunction implements Identifier {
	
	public static final int SIN = 1;
	public static final int COS = 2;
	public static final int ABS = 3;
	public static final int LOG = 4;
	
	/**
	 * A code outside 1 to 4 makes both names null, makes evaluate return 0.0 and makes derivative
	 * return null.
	 */
	private int function;
	
	public boolean isConstant() {
		return false;
	}

	public String name() {
		switch (function) {
			case SIN:
				return "sin";
			case COS:
				return "cos";
			case ABS:
				return "abs";
			case LOG:
				// The identifier name ln differs from the Math method log that it evaluates and
				// compiles to.
				return "ln";
		}
		return null;
	}

	protected String javaMathFunctionName() {
		switch (function) {
			case SIN:
				return "sin";
			case COS:
				return "cos";
			case ABS:
				return "abs";
			case LOG:
				return "log";
		}
		return null;
	}
	
	public int parameterCount() {
		return 1;
	}

	public double evaluate(double[] args) {
		switch (function) {
			case SIN:
				return Math.sin(args[0]);
			case COS:
				return Math.cos(args[0]);
			case ABS:
				return Math.abs(args[0]);
			case LOG:
				return Math.log(args[0]);
		}
		return 0.0;
	}
	
	/**
	 * There is only one parameter, so index is ignored. Results: sin gives cos(x), cos gives
	 * -sin(x), abs gives x/abs(x), and ln gives 1/x.
	 */
	public Identifier derivative(int index) {
		// A new parameter is made on each call, so each derivative macro has its own binding.
		MacroParameter x = new MacroParameter("x");
		MacroParameter[] params = new MacroParameter[] { x };
		switch (function) {
			case SIN:
				return new MacroFunction("sin'", params, new IdentifierNode(new StdFunction(COS), new IdentifierNode(x)));
			case COS:
				return new MacroFunction("cos'", params, new NegativeNode(new IdentifierNode(new StdFunction(SIN), new IdentifierNode(x))));
			case ABS:
				return new MacroFunction("abs'", params, new DivNode(new IdentifierNode(x), new IdentifierNode(new StdFunction(ABS), new IdentifierNode(x))));
			case LOG:
				return new MacroFunction("ln'", params, new DivNode(new ConstantNode(1.0), new IdentifierNode(x)));
		}
		return null;
	}

	public void compileRef(NodeCompiler compiler, Node[] args) {
		args[0].compile(compiler);
		// One double is popped and one is pushed, so the stack depth needs no adjustment.
		compiler.appendStaticCall("java.lang.Math", javaMathFunctionName(), "(D)D");
	}

	public StdFunction(int function) {
		this.function = function;
	}
	
}
