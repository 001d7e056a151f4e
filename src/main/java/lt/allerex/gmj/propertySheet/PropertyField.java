package lt.allerex.gmj.propertySheet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

import lt.allerex.gmj.GlobalTools;

/**
 * A text field that edits its provider's number and commits on Enter and when it loses focus.
 * Rejected text changes nothing: the field shows the value again and the reason is shown.
 */
class PropertyField extends JTextField {

  protected SimplePropertyProvider provider;
  private double min;
  private double max;
  private boolean integer;

  PropertyField(SimplePropertyProvider provider, double min, double max, boolean integer) {
    super(10);
    this.provider = provider;
    this.min = min;
    this.max = max;
    this.integer = integer;
    setText(valueText());
    addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        edited();
      }
    });
    addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        edited();
      }
    });
  }

  private void edited() {
    try {
      commit(getText());
    }
    catch (InvalidPropertyException e) {
      GlobalTools.showError(e.getMessage());
    }
    setText(valueText());
  }

  /**
   * The provider's value as text.
   */
  protected String valueText() {
    return String.valueOf(provider.get());
  }

  /**
   * Sets the value the text stands for, or throws and leaves the value as it was.
   */
  protected void commit(String text) throws InvalidPropertyException {
    double value;
    try {
      value = integer ? Integer.parseInt(text.trim()) : Double.parseDouble(text.trim());
    }
    catch (NumberFormatException e) {
      throw new InvalidPropertyException("Not a number: " + text);
    }
    if (!(value >= min && value <= max)) {
      throw new InvalidPropertyException(text + " is out of range " + min + " .. " + max);
    }
    provider.set(integer ? (Object) new Integer((int) value) : new Double(value));
  }

}
