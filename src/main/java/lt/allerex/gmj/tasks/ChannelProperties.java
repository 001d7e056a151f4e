package lt.allerex.gmj.tasks;

/**
 * Gate A closes at high positive voltages and gate B at high negative ones.
 */
class ChannelProperties {

	private GateProperties a = new GateProperties(Poliarity.Positive);
	private GateProperties b = new GateProperties(Poliarity.Negative);
	private int x = 100;

	public GateProperties getA() { return a; }

	public GateProperties getB() { return b; }

	public int getX() { return x; }

	public void setX(int x) { this.x = x; }
}
