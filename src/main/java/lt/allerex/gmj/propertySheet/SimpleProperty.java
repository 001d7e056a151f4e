package lt.allerex.gmj.propertySheet;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A row: a label, then the editor.
 */
public class SimpleProperty extends JPanel {

  public SimpleProperty(String label, Component editor) {
    super(new GridLayout(1, 2));
    add(new JLabel(label));
    add(editor);
  }

}
