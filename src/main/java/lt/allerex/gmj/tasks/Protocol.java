/*
 * Holds the protocol settings Model.Run reads: T sweep steps, Ts0 and Ts1 holding steps, voltage
 * step v and holding voltage v0.
 */
package lt.allerex.gmj.tasks;

class Protocol {
    /**
     * The defaults give 1200-step sweeps of 0.1 from 0.0, with holds of 100 and 1000 steps.
     */
    private int t = 1200;
    private int ts0 = 100;
    private int ts1 = 1000;
    private double v = 0.1;
    private double v0 = 0.0;
    
	public int getT() {
		return t;
	}
	public void setT(int t) {
		this.t = t;
	}
	public int getTs0() {
		return ts0;
	}
	public void setTs0(int ts0) {
		this.ts0 = ts0;
	}
	public int getTs1() {
		return ts1;
	}
	public void setTs1(int ts1) {
		this.ts1 = ts1;
	}
	public double getV() {
		return v;
	}
	public void setV(double v) {
		this.v = v;
	}
	public double getV0() {
		return v0;
	}
	public void setV0(double v0) {
		this.v0 = v0;
	}
}
