/*
 * Builds the window, loads the chosen task class by reflection and lays out one property sheet for
 * the shared method, the task and its domain. Run starts a worker thread that calls the method
 * with a logger. Each logged Result is appended as a text line on the event thread and passed to
 * the analyzers made for that run. The Run button stays disabled until the worker ends. main hosts
 * the applet in a frame, without a browser.
 */
package lt.allerex.gmj;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import lt.allerex.gmj.methods.MonteCarlo;
import lt.allerex.gmj.propertySheet.PropertyManager;

/**
 * The program's window: a task choice, the property sheet, a Run button, the results and the
 * task's analyzers.
 */
public class MainApplet extends JApplet {

  /**
   * selectTask loads these with Class.forName and newInstance, so each needs a public no-argument
   * constructor and must implement Task.
   */
  static final String[] TASKS = new String[] {"lt.allerex.gmj.tasks.Sin", "lt.allerex.gmj.tasks.ModelTask"};

  /**
   * The same instance serves every task, so its settings survive a new selection.
   */
  private Method method = new MonteCarlo();
  private Task task;
  private JComboBox taskChoice = new JComboBox(TASKS);
  private JButton runButton = new JButton("Run");
  private JPanel sheet = new JPanel(new BorderLayout());
  private JTextArea results = new JTextArea(20, 40);
  private JPanel analyzers = new JPanel(new GridLayout(0, 1));

  public void init() {
    GlobalTools.setApplet(this);
    HostNameRetriever.setApplet(this);
    taskChoice.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        selectTask();
      }
    });
    runButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        run();
      }
    });
    JPanel top = new JPanel();
    top.add(new JLabel("Task"));
    top.add(taskChoice);
    top.add(runButton);
    getContentPane().add(top, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(sheet), BorderLayout.WEST);
    getContentPane().add(new JScrollPane(results), BorderLayout.CENTER);
    getContentPane().add(analyzers, BorderLayout.EAST);
    // Loads the initially selected task; without this the sheet stays empty until the user picks
    // one.
    selectTask();
  }

  /**
   * Creates the chosen task and builds the property sheet anew.
   */
  void selectTask() {
    try {
      task = (Task) Class.forName((String) taskChoice.getSelectedItem()).newInstance();
    }
    catch (Exception e) {
      GlobalTools.showError(e);
      return;
    }
    PropertyManager manager = new PropertyManager();
    // Rows appear in this order: method settings, then the task's, then its domain's.
    method.customize(manager);
    task.customize(manager);
    task.domain().customize(manager);
    sheet.removeAll();
    sheet.add(manager, BorderLayout.NORTH);
    // The sheet is already showing, so its changed children need a new layout and paint.
    sheet.revalidate();
    sheet.repaint();
  }

  /**
   * Runs the method on the task off the event thread.
   */
  void run() {
    final Task runTask = task;
    final Vector loggers = new Vector();
    results.setText("");
    analyzers.removeAll();
    try {
      if (runTask instanceof TaskWithAnalyzers) {
        Class[] classes = ((TaskWithAnalyzers) runTask).analyzers();
        for (int i = 0; i < classes.length; i++) {
          // Analyzers are made anew on each run, so earlier data is dropped. Each class needs a
          // no-argument constructor and must be a Component and a ResultLogger. If one fails,
          // those made before it still take part.
          Object analyzer = classes[i].newInstance();
          loggers.addElement(analyzer);
          analyzers.add((Component) analyzer);
        }
      }
    }
    catch (Exception e) {
      GlobalTools.showError(e);
    }
    analyzers.revalidate();
    runButton.setEnabled(false);
    new Thread() {
      public void run() {
        try {
          // log runs on this worker thread: the text goes to the event thread through appendLine,
          // and the analyzers get the Result directly.
          Result best = method.run(new ResultLogger() {
            public void log(Result result) {
              appendLine(text(result));
              for (int i = 0; i < loggers.size(); i++) {
                ((ResultLogger) loggers.elementAt(i)).log(result);
              }
            }
          }, runTask);
          appendLine(best == null ? "No point was evaluated" : "Best: " + text(best));
        }
        catch (Throwable t) {
          GlobalTools.showError(t);
        }
        runButton.setEnabled(true);
      }
    }.start();
  }

  private void appendLine(final String line) {
    // The worker calls this, and the text area is changed only on the event thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        results.append(line + "\n");
      }
    });
  }

  /**
   * For value 2.5 at x = {1.0, -3.0}, this gives f = 2.5 at (1.0, -3.0).
   */
  static String text(Result result) {
    StringBuffer text = new StringBuffer("f = " + result.value + " at (");
    for (int i = 0; i < result.point.x.length; i++) {
      text.append(((i != 0) ? ", " : "") + result.point.x[i]);
    }
    return text.append(")").toString();
  }

  /**
   * Plays the applet's host: a frame holding the applet, with the working directory as code
   * base and document base.
   */
  public static void main(String[] args) throws Exception {
    // The canonical working directory serves as both code base and document base.
    final URL base = new File(".").getCanonicalFile().toURI().toURL();
    MainApplet applet = new MainApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return true;
      }
      public URL getDocumentBase() {
        return base;
      }
      public URL getCodeBase() {
        return base;
      }
      public String getParameter(String name) {
        return null;
      }
      public AppletContext getAppletContext() {
        return null;
      }
      public void appletResize(int width, int height) {
      }
    });
    JFrame frame = new JFrame("Global minimization");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.getContentPane().add(applet);
    // The host calls init before the frame is shown and start after it.
    applet.init();
    frame.setSize(1200, 650);
    frame.setVisible(true);
    applet.start();
  }

}
