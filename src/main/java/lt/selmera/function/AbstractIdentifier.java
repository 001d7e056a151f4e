/*
 * Supplies the defaults that named identifiers share: a stored name, non-constant status, and
 * derivative and compilation requests that throw FunctionError unless a subclass overrides them.
 */
package lt.selmera.function;

public abstract class AbstractIdentifier implements Identifier {
    
	protected String name;

	public String name() {
		return name;
	}

	public boolean isConstant() {
		return false;
	}
	
	public Identifier derivative(int index) {
		throw new FunctionError("Derivative not supported");
	}
	
	public void compileRef(NodeCompiler compiler, Node[] args) {
		throw new FunctionError("Compilation not supported");
	}

	public abstract int parameterCount(); 

	public abstract double evaluate(double[] args);

	public AbstractIdentifier(String name) {
		this.name = name;
	}
	
}
