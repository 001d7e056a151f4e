/*
 * Lays out a label and three unbounded number fields for min, default and max, each field
 * committing to its own provider.
 */
package lt.allerex.gmj.propertySheet;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A row of three numbers, under the "Min / Default / Max" header.
 */
public class DoubleRangeProperty extends JPanel {

  public DoubleRangeProperty(String label, SimplePropertyProvider min,
      SimplePropertyProvider defaultValue, SimplePropertyProvider max) {
    // These four equal columns line up under a Header with three column captions.
    super(new GridLayout(1, 4));
    add(new JLabel(label));
    add(new PropertyField(min, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, false));
    add(new PropertyField(defaultValue, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, false));
    add(new PropertyField(max, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, false));
  }

}
