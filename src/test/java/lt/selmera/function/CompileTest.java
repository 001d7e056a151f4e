package lt.selmera.function;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import lt.selmera.jasm.ClassBuilder;
import lt.selmera.jasm.FieldBuilder;
import org.junit.jupiter.api.Test;

class CompileTest {

	@Test
	void compiledFunctionMatchesEvaluate() throws Exception {
		// The body mixes the constant k, the user function g and a double negation, so the
		// compiled code covers constant loads, calls and dneg.
		Function f = new FunctionParser(FunctionTest.env()).parseDefinition("f(a, b) = a*(b*c)/k - -sin(a) + g(b)");
		ClassBuilder cb = new ClassBuilder("CompiledF");
		cb.addDefaultConstructor();
		NodeCompiler nc = new NodeCompiler(cb, "f");
		f.compile(nc);
		cb.addMethod(nc);
		Class c = cb.buildClass();
		Method m = c.getMethod("f", new Class[] { double.class, double.class });
		Object value = m.invoke(c.newInstance(), new Object[] { new Double(1.5), new Double(4) });
		assertEquals(f.evaluate(new double[] { 1.5, 4 }), ((Double) value).doubleValue());
	}

	@Test
	void builtClassHasField() throws Exception {
		ClassBuilder cb = new ClassBuilder("WithField");
		cb.addDefaultConstructor();
		cb.constantPool.define(1.5f); // a float takes one pool slot
		cb.addField(new FieldBuilder(cb.constantPool, 1, "value", "D"));
		assertEquals(double.class, cb.buildClass().getField("value").getType());
	}
}
