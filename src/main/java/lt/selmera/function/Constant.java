/*
 * Named identifier with a fixed value: evaluation ignores its arguments, compilation embeds the
 * value as a literal, and it always reports itself constant.
 */
package lt.selmera.function;

public class Constant extends Parameter {
	
	protected double value;
	
	public double evaluate(double[] args) {
		return value;
	}
	
	public void compileRef(NodeCompiler compiler, Node[] args) {
		compiler.appendConst(value);
	}

	public boolean isConstant() {
		return true;
	}
	
	public Constant(String name, double value) {
		super(name);
		this.value = value;
	}
	
}
