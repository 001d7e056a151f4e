/*
 * Tests parsing, evaluation, printing, error reporting and symbolic differentiation, using an
 * environment that layers a constant and two user functions over the parser's default one.
 */
package lt.selmera.function;

import static org.junit.jupiter.api.Assertions.*;

import lt.selmera.function.parser.ParseException;
import org.junit.jupiter.api.Test;

class FunctionTest {

	static final Environment NONE = new FunctionParser().env;

	/** Serves the constant k = 3 and the user functions g(x) = x*x + 1 and c() = sin(2). */
	static Environment env() throws ParseException {
		FunctionParser p = new FunctionParser(NONE);
		Identifier[] ids = { new Constant("k", 3), p.parseDefinition("g(x) = x*x + 1"), p.parseDefinition("c() = sin(2)") };
		return new LocalEnvironment(NONE, ids);
	}

	@Test
	void parsesAndEvaluates() throws ParseException {
		FunctionParser p = new FunctionParser(env());
		// Precedence and left associativity: 8/4/2 is 1 and -2*-1 is 2, so the sum is 7 - 3 - 1 +
		// 1 - 2 = 2.
		assertEquals(7 - 3 - 1 + 1 - 2, p.evaluate("1 + 2*3 - 3 - 1 + 8/4/2 - -2*-1"));
		// k*g(2) is 3 * 5, since g(2) = 2*2 + 1.
		assertEquals(-3 + 2 + 1 + 3 * 5, p.evaluate("-(1 + 2) + abs(-2) + cos(0) + sin(0) + ln(1) + k*g(2)"));
		Function f = p.parseDefinition("f(a, b) = (a - b)*-(a + b)/(a/b) - (a - (b - k)) + g(a)*sin(b) - 1e-3");
		double a = 2, b = 0.5, v = f.evaluate(new double[] { a, b });
		assertEquals((a - b) * -(a + b) / (a / b) - (a - (b - 3)) + (a * a + 1) * Math.sin(b) - 1e-3, v, 1e-12);
		String text = f.body().toString();
		// The printed body is parsed again with f's parameters in scope; an equal value shows
		// toString keeps the meaning of parentheses and signs.
		assertEquals(v, new FunctionParser(new LocalEnvironment(env(), f.parameters())).evaluate(text), 1e-12, text);
		assertTrue(p.parseDefinition("c() = 1.0").isConstant());
		// A body that ignores its parameter still counts as constant.
		assertTrue(p.parseDefinition("c(x) = 2*3").isConstant());
		assertFalse(f.isConstant());
	}

	@Test
	void rejectsBadInput() throws ParseException {
		FunctionParser p = new FunctionParser(env());
		String[] bad = { "h(1)", "sin(1, 2)", "g", "k(1)", "1 +", "(1", "1 2", "1 # 2", "f(x) = y" };
		for (int i = 0; i < bad.length; i++) {
			try {
				// The last entry is a definition whose body uses the unknown y, so it goes through
				// parseDefinition; all the others go through parse.
				if (i < bad.length - 1) p.parse(bad[i]); else p.parseDefinition(bad[i]);
				fail(bad[i]);
			} catch (ParseException e) {
			}
		}
	}

	@Test
	void derivesProductQuotientSinAbs() throws ParseException {
		Function f = new FunctionParser(NONE).parseDefinition("f(x, y) = x*y + x/(y + 2) + sin(x*y) + abs(x - y)");
		double[] at = { 0.7, -1.3 };
		for (int i = 0; i < 2; i++) {
			double[] hi = at.clone(), lo = at.clone();
			hi[i] += 1e-6;
			lo[i] -= 1e-6;
			// Central difference with step 1e-6 on each coordinate in turn, compared with the
			// symbolic partial derivative.
			double numeric = (f.evaluate(hi) - f.evaluate(lo)) / 2e-6;
			assertEquals(numeric, f.derivative(i).evaluate(at), 1e-6);
		}
		Function s = new FunctionParser(NONE).parseDefinition("s(x1) = sin(x1)");
		assertEquals("cos(x1)", ((Function) s.derivative(0)).body().toString());
	}
}
