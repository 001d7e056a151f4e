package lt.allerex.gmj.propertySheet;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A row of captions: the title over the labels, then one per column.
 */
public class Header extends JPanel {

  public Header(String title, String[] columns) {
    super(new GridLayout(1, columns.length + 1));
    add(new JLabel(title));
    for (int i = 0; i < columns.length; i++) {
      add(new JLabel(columns[i]));
    }
    for (int i = 0; i < getComponentCount(); i++) {
      getComponent(i).setFont(getComponent(i).getFont().deriveFont(Font.BOLD));
    }
  }

  public Header(String title, String column) {
    this(title, new String[] {column});
  }

}
