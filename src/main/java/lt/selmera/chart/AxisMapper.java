package lt.selmera.chart;

/**
 * Maps an axis's keys and labels onto 0..1.
 */
public interface AxisMapper {
	double map(Object key);
	double mapLabel(int idx);
	int labelCount();
	String label(int idx);
	/**
	 * Returns true if the key changed the mapping.
	 */
	boolean registerKey(Object key);
	/**
	 * Called after all keys are registered and before mapping.
	 */
	void prepare();
	String formatKey(Object key);
}
