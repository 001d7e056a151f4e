package lt.selmera.function;

import lt.selmera.jasm.ClassBuilder;
import lt.selmera.jasm.MethodBuilder;

/**
 * Builds one method of functionSet that returns the value of a node as a double.
 */
public class NodeCompiler extends MethodBuilder {

	protected ClassBuilder functionSet;
	protected Variable[] params;
	protected int firstSlot;

	public ClassBuilder functionSet() {
		return functionSet;
	}

	/**
	 * A public instance method with one double argument per parameter.
	 */
	public void setParameters(Variable[] params) {
		StringBuffer sig = new StringBuffer("(");
		for (int i=0; i<params.length; i++) {
			sig.append('D');
		}
		setParameters(false, sig.append(")D").toString(), params);
	}

	public void setParameters(boolean isStatic, String descriptor, Variable[] params) {
		setName(getName(), descriptor);
		setFlags(isStatic ? 9 : 1); // public static, or public
		this.params = params;
		// An instance method has "this" in slot 0, and each double takes two slots.
		firstSlot = isStatic ? 0 : 1;
		code.reserveArguments(firstSlot + 2*params.length);
	}

	public void compile(Node node) {
		node.compile(this);
		code.append(175); // dreturn
	}

	/**
	 * Leaves the stack count alone: the caller adjusts it for the arguments and the result.
	 */
	public void appendStaticCall(String className, String name, String descriptor) {
		code.append(184); // invokestatic
		code.appendInt(constantPool.defineMethod(className, name, descriptor));
	}

	public void appendVariable(Variable v) {
		for (int i=0; i<params.length; i++) {
			if (params[i] == v) {
				code.append(24); // dload
				code.append(firstSlot + 2*i);
				code.reserveStack(2);
				return;
			}
		}
		throw new FunctionError("Not a parameter: " + v.name());
	}

	public void appendConst(double d) {
		code.append(20); // ldc2_w
		code.appendInt(constantPool.define(d));
		code.reserveStack(2);
	}

	/**
	 * A negative size reserves stack instead.
	 */
	public void freeStack(int size) {
		if (size < 0) {
			code.reserveStack(-size);
		} else {
			code.freeStack(size);
		}
	}

	public NodeCompiler(ClassBuilder functionSet, String name) {
		super(functionSet.constantPool);
		this.functionSet = functionSet;
		setName(name, "()D");
	}
}
