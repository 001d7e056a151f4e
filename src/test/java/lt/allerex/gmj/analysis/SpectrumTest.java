/*
 * Checks that a Spectrum fed three results paints yellow dots whose tooltips, read from left to
 * right, give the values in ascending order, and that an empty corner has no tooltip.
 */
package lt.allerex.gmj.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;

import lt.allerex.gmj.Result;
import org.junit.jupiter.api.Test;

class SpectrumTest {

  /**
   * Builds a mouse-moved event at (x, y) and asks the component for its tooltip text there.
   */
  static String tip(Spectrum spectrum, int x, int y) {
    return spectrum.getToolTipText(new MouseEvent(spectrum, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
  }

  @Test
  void tipOnADotGivesItsValue() {
    Spectrum spectrum = new Spectrum();
    double[] values = new double[] {2.25, 0.5, 1.75};
    for (int i = 0; i < values.length; i++) {
      // The values go in unsorted, as 2.25, 0.5, 1.75, so the expected order shows the display
      // sorts them.
      spectrum.log(new Result(null, values[i]));
    }
    spectrum.setSize(300, 200);
    BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    spectrum.paint(g);
    g.dispose();

    // Scanning from the left, the dots come sorted ascending.
    Vector tips = new Vector();
    for (int x = 0; x < 300; x++) {
      for (int y = 0; y < 200; y++) {
        String tip = tip(spectrum, x, y);
        // Each yellow pixel adds its tooltip at most once, so a dot covering many pixels is listed
        // a single time.
        if (image.getRGB(x, y) == Color.yellow.getRGB() && !tips.contains(tip)) {
          tips.addElement(tip);
        }
      }
    }
    assertEquals(Arrays.asList(new String[] {"0.5", "1.75", "2.25"}), tips);
    assertNull(tip(spectrum, 1, 1));
  }

}
