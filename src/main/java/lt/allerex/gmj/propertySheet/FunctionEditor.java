/*
 * Shows the function's body as text. On commit it rebuilds a full definition from the current
 * name, the parameters and the new body, parses it and gives the new Function to the provider. A
 * parse error becomes an InvalidPropertyException, so the old function stays.
 */
package lt.allerex.gmj.propertySheet;

import lt.selmera.function.Function;
import lt.selmera.function.FunctionParser;
import lt.selmera.function.Variable;
import lt.selmera.function.parser.ParseException;

/**
 * Edits the body of the provider's Function; the name and parameters stay.
 */
public class FunctionEditor extends PropertyField {

  public FunctionEditor(SimplePropertyProvider provider) {
    super(provider, 0, 0, false);
  }

  protected String valueText() {
    return ((Function) provider.get()).body().toString();
  }

  protected void commit(String text) throws InvalidPropertyException {
    Function function = (Function) provider.get();
    Variable[] params = function.parameters();
    // For f with parameters x, y and the text x*y, this builds f(x, y) = x*y.
    StringBuffer definition = new StringBuffer(function.name() + "(");
    for (int i = 0; i < params.length; i++) {
      definition.append(((i != 0) ? ", " : "") + params[i].name());
    }
    definition.append(") = " + text);
    try {
      provider.set(new FunctionParser().parseDefinition(definition.toString()));
    }
    catch (ParseException e) {
      throw new InvalidPropertyException("Not a function: " + text + "\n" + e.getMessage());
    }
  }

}
