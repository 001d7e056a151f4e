package lt.allerex.gmj.propertySheet;

import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * The property sheet: the rows added to it stand one under the other.
 */
public class PropertyManager extends JPanel {

  public PropertyManager() {
    super(new GridLayout(0, 1));
  }

}
