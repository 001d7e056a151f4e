package lt.selmera.charts;

/**
 * Maps an axis's keys and labels onto pixel offsets from 0 to extent.
 */
public interface AxisMapper {
	String formatKey(Object key);
	String label(int idx);
	int labelCount();
	int map(int extent, Object key);
	int mapLabel(int extent, int idx);
	void prepare();
	void registerKey(Object key);
}
