/*
 * Named mutable value: evaluation returns whatever setValue last stored, or 0.0 if nothing was
 * set. Compilation emits a reference to the variable instead of its current value.
 */
package lt.selmera.function;

public class Variable extends Parameter {
	
	protected double value;
	
	public void setValue(double value) {
		this.value = value;
	}
	
	public double getValue() {
		return value;
	}
	
	public double evaluate(double[] args) {
		return value;
	}

	public void compileRef(NodeCompiler compiler, Node[] args) {
		compiler.appendVariable(this);
	}

	public Variable(String name) {
		super(name);
	}
	
	public Variable(String name, double value) {
		super(name);
		this.value = value;
	}
	
}
