package lt.allerex.gmj;

/**
 * A task that names the analyzer classes (each a ResultLogger) shown beside its results.
 */
public interface TaskWithAnalyzers {

  Class[] analyzers() throws ClassNotFoundException;

}
