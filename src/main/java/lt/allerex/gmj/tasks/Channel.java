/*
 * Models a channel as two gates in series, whose conductance is the series combination
 * gA*gB/(gA+gB), recomputed after each step. Both gates start open. On each Switch the channel
 * voltage is split between the gates in inverse proportion to each gate's conductance, and then
 * both gates switch.
 */
package lt.allerex.gmj.tasks;

class Channel {

	private Gate gateA = new Gate();
    private Gate gateB = new Gate();
	private double conductance = 0.0;
	
	public Channel(ChannelProperties properties) {
		gateA.SwitchToOpen(0.0, properties.getA());
		gateB.SwitchToOpen(0.0, properties.getB());
		// E.g. open conductances of 2 and 2 give 4/4 = 1.
		conductance = (gateA.getG() * gateB.getG()) / (gateA.getG() + gateB.getG()); 
	}
	
	public Gate getA() { return gateA; }
	
	public Gate getB() { return gateB; }
	
	public double getG() { return conductance; }
	
	public void Switch(double voltage, GateProperties gpa, GateProperties gpb) {
		// This uses the conductance from before switching, so the voltage across each series gate
		// is V*G/g; e.g. V=10, G=1 and g=2 give 5.
		gateA.setV(voltage * conductance / gateA.getG());
		gateB.setV(voltage * conductance / gateB.getG());
		gateA.Switch(voltage, gpa);
		gateB.Switch(voltage, gpb);
	    conductance = (gateA.getG() * gateB.getG()) / (gateA.getG() + gateB.getG()); 
	}
	
}
