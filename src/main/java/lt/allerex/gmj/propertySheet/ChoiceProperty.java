/*
 * Builds a labelled drop-down, selects the provider's current int and writes each new selection
 * back as an Integer. A rejected write goes to GlobalTools.showError, and the box keeps its
 * selection.
 */
package lt.allerex.gmj.propertySheet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import lt.allerex.gmj.GlobalTools;

/**
 * A drop-down list whose selected index is the provider's int value.
 */
public class ChoiceProperty extends SimpleProperty {

  public ChoiceProperty(String label, final SimplePropertyProvider provider, String[] choices) {
    super(label, new JComboBox(choices));
    // Component 1 is the combo box, because SimpleProperty adds the label first.
    final JComboBox box = (JComboBox) getComponent(1);
    box.setSelectedIndex(((Number) provider.get()).intValue());
    box.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          provider.set(new Integer(box.getSelectedIndex()));
        }
        catch (InvalidPropertyException ex) {
          GlobalTools.showError(ex.getMessage());
        }
      }
    });
  }

}
