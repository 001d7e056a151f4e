/*
 * Turns source text into either a complete function definition or a bare expression tree by
 * feeding it to the generated Parser, which resolves names through the supplied Environment.
 * evaluate parses an expression and computes it at once.
 */
package lt.selmera.function;

import java.io.StringBufferInputStream;

import lt.selmera.function.parser.ParseException;
import lt.selmera.function.parser.Parser;

public class FunctionParser {

   /**
    * Fallback environment used by the no-argument constructor: every lookup returns null and
    * initialization does nothing.
    */
   private class DefaultEnvironment implements Environment {
       public Identifier identifierWithName(String name) {
           return null;
       }
       public void initialize(FunctionParser fp) {
       }
       public DefaultEnvironment() {
           initialize(FunctionParser.this);
       }
   }

   protected Environment env;
   
   public Function parseDefinition(String str) throws ParseException {
      StringBufferInputStream is = new StringBufferInputStream(str);
      Parser parser = new Parser(is);
      return parser.functionDefinition(env);
   }

   public Node parse(String str) throws ParseException {
      StringBufferInputStream is = new StringBufferInputStream(str);
      Parser parser = new Parser(is);
      return parser.functionBody(env);
   }
   
   public double evaluate(String str) throws ParseException {
	   return parse(str).evaluate();
   }
   
   public FunctionParser(Environment env) {
       this.env = env;
   }
   
   public FunctionParser() {
       env = new DefaultEnvironment();
   }
   
}
