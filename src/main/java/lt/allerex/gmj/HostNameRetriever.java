/*
 * Keeps a static applet reference and reports its code base as a string. Unlike GlobalTools, the
 * code base is re-read on every call while an applet is set; otherwise the last value, initially
 * empty, is returned.
 */
package lt.allerex.gmj;

import javax.swing.JApplet;

public class HostNameRetriever {

  static JApplet gApplet = null;
  static String gCodeBase = new String();

  public static JApplet getApplet() {
    return gApplet;
  }

  public static String getCodeBase() {
       if( getApplet() != null )
        {
       		gCodeBase = getApplet().getCodeBase().toString();
        }
        return gCodeBase;
  }

  public static void setApplet(JApplet applet) {
    gApplet = applet;
  }

  public HostNameRetriever() {
  }
}
