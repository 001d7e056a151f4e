/*
 * Two-valued sign whose getValue maps Positive to 1 and Negative to -1.
 */
package lt.allerex.gmj.tasks;

enum Poliarity {
	Positive, Negative;
	public int getValue() {
		switch (this) {
		    case Negative: return -1;
			case Positive: return 1;
			default: return 0;
		}
	}
}
