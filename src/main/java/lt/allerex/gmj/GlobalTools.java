/*
 * Holds process-wide applet and dialog state in static fields and offers helpers for error dialogs
 * and for reading text from a URL or file. The frame, file dialog, code base and document base are
 * created lazily on first request and then reused, so getFrame() supplies the parent for every
 * dialog here. Call setApplet() before the first getCodeBase() or getDocumentBase(), since their
 * results are cached once computed. getInputStreamReader() feeds showMsgFromUrl(), which shows the
 * whole text in one message box.
 */
package lt.allerex.gmj;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JOptionPane;

public class GlobalTools {

  static JApplet gApplet = null;

  static String gCodeBase = null;

  static String gDocumentBase = null;

  private static GlobalTools gSelf = null;

  static FileDialog filedialog = null;

  static Frame frame = null;

  private GlobalTools() {
  }

  /**
   * Clearing the reference lets the next getInstance() call build a fresh object.
   */
  public void deleteInstance() {
    gSelf = null;
  }

  protected void finalize() throws Throwable {
    deleteInstance();
    super.finalize();
  }

  public static JApplet getApplet() {
    return gApplet;
  }

  public static String getCodeBase() {
    // Computed once; with no applet set the value is cached as an empty string and later setApplet
    // calls do not change it.
    if (gCodeBase == null) {
      gCodeBase = "";
      if (getApplet() != null) {
        URL url = getApplet().getCodeBase();
        gCodeBase = url.toString();
      }
    }
    System.out.println("CodeBase=" + gCodeBase);
    return gCodeBase;
  }

  public static String getDocumentBase() {
    // Same caching rule as getCodeBase: an empty string is stored when no applet is set.
    if (gDocumentBase == null) {
      gDocumentBase = "";
      if (getApplet() != null) {
        URL url = getApplet().getDocumentBase();
        gDocumentBase = url.toString();
      }
    }
    System.out.println("DocumentBase=" + gDocumentBase);
    return gDocumentBase;
  }

  public static FileDialog getFileDialog() {
    if (filedialog == null) {
      filedialog = new FileDialog(getFrame());
    }
    return filedialog;
  }

  /**
   * Returns the shared frame used as parent for dialogs, creating it on first use.
   * @return Frame returns root frame
   */
  static Frame getFrame() {
    if (frame == null) {
      frame = new Frame();
    }
    return frame;
  }

  // Tries the location as a URL first, then as a local file
  static InputStreamReader getInputStreamReader(String location) throws IOException {
    InputStreamReader inputStreamReader = null;
    try {
      // A plain path such as "data.txt" is not a valid URL, so it fails here and falls through to
      // the file attempt below.
      if (inputStreamReader == null) {
        inputStreamReader = new InputStreamReader(new URL(location).openStream());
      }
    }
    catch (MalformedURLException e) {}
    catch (IOException e) {}

    try {
      if (inputStreamReader == null) {
        inputStreamReader = new FileReader(location);
      }
    }
    catch (IOException e) {}
    // Reached only when neither the URL nor the file could be opened.
    if (inputStreamReader == null) {
      throw new IOException("Cann't open input stream " + location);
    }

    return inputStreamReader;
  }

  public static GlobalTools getInstance() {
    if (gSelf == null) {
      gSelf = new GlobalTools();
    }
    return gSelf;
  }

  public static void setApplet(JApplet applet) {
    gApplet = applet;
  }

  public static synchronized void showError(String message) {
    JOptionPane.showMessageDialog(getFrame(), message, "Error", JOptionPane.ERROR_MESSAGE);
  }

  public static synchronized void showError(Throwable throwable) {
    throwable.printStackTrace();
    // The stack trace is printed to the console and also rendered into a string so it appears as
    // the dialog text.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintWriter pw = new PrintWriter(baos);
    throwable.printStackTrace(pw);
    pw.flush();
    byte[] buffer = baos.toByteArray();
    String bufferString = new String(buffer);
    showError(bufferString);
  }

  public static void showMsgFromUrl(String divider, String url) {
    // Reads every line, restoring the newline that readLine() strips; if opening or reading fails,
    // no dialog is shown.
    try (BufferedReader br = new BufferedReader(getInputStreamReader(url))) {
      String content = "";
      String line = null;
      while ( (line = br.readLine()) != null) {
        content += line + "\n";
      }
      JOptionPane.showMessageDialog(getFrame(), content, divider, JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    catch (IOException e) {
    }
  }
}
