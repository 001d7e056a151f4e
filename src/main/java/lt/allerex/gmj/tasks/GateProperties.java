/*
 * Holds one gate's settings; the polarity is fixed at construction and read as an int through
 * getP.
 */
package lt.allerex.gmj.tasks;

/**
 * Gate settings; the defaults are those of the ModelDomain default point.
 */
class GateProperties {

	private Poliarity poliarity;
	private double a = 0.01;
	private double v0 = -10.0;
	/**
	 * No setter exists for k or the polarity, so both keep their construction values.
	 */
	private double k = 1.0;
	private double go = 0.5;
	private double gc = 0.001;

	public GateProperties(Poliarity poliarity) {
		this.poliarity = poliarity;
	}

	public double getA() { return a; }

	public void setA(double a) { this.a = a; }

	public int getP() { return poliarity.getValue(); }

	public double getV0() { return v0; }

	public void setV0(double v0) { this.v0 = v0; }

	public double getK() { return k; }

	public double getGo() { return go; }

	public void setGo(double go) { this.go = go; }

	public double getGc() { return gc; }

	public void setGc(double gc) { this.gc = gc; }
}
