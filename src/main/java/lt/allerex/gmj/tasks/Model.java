/*
 * Simulates a population of two-gate channels under a voltage protocol and returns mean
 * conductance against voltage. Run builds X channels from the shared properties and holds them at
 * V0. It then ramps the voltage up while recording the mean conductance at each step, holds again,
 * ramps down, and holds once more. The result joins the downward sweep, reversed, to the upward
 * sweep, so the voltages ascend.
 */
package lt.allerex.gmj.tasks;

public class Model {
    
    private ChannelProperties properties = new ChannelProperties();
    
    public double[][] Run() {
    	Protocol protocol = new Protocol(); 
    	// A fresh Protocol gives the defaults on each run. With zero channels every average
    	// becomes 0.0/0, which is NaN.
    	Channel [] channels = new Channel[properties.getX()];
    	for (int i = 0; i < channels.length; i++) channels[i] = new Channel(properties);
    	
    	double[] g1 = new double[protocol.getT()]; double[] dv1 = new double[protocol.getT()];
    	double[] g2 = new double[protocol.getT()]; double[] dv2 = new double[protocol.getT()];
    	
    	//Warming - switching to start conditions with Tk, V0
    	for (int i = 0; i < protocol.getTs0(); i++) {
    		for (int j = 0; j < channels.length; j++) {
        		channels[j].Switch(protocol.getV0(), properties.getA(), properties.getB());
        	}
    	}
    	
    	//Protocol 1 (voltage going up)
    	double V = protocol.getV0();
    	// With the defaults (T=1200, step 0.1, V0=0) this sweep covers 0.0 up to 119.9.
    	for (int i = 0; i < protocol.getT(); i++) {
    		double sum = 0.0;
    		for (int j = 0; j < channels.length; j++) {
        		channels[j].Switch(V, properties.getA(), properties.getB());
        		sum += channels[j].getG();
        	}
    		
    		// The mean over all channels at this voltage is stored before V advances.
    		g1[i] = sum / channels.length;
    		dv1[i] = V;
    		V += protocol.getV();
    	}
    	
    	//Switching to restore conditions with Tk, V0
    	for (int i = 0; i < protocol.getTs1(); i++) {
    		for (int j = 0; j < channels.length; j++) {
        		channels[j].Switch(protocol.getV0(), properties.getA(), properties.getB());
        	}
    	}
    	
    	//Protocol 2 (voltage going down)
    	double v = protocol.getV0();
    	// This mirrors the upward sweep but steps down, covering 0.0 to -119.9 with the defaults.
    	for (int i = 0; i < protocol.getT(); i++) {
    		double sum = 0.0;
    		for (int j = 0; j < channels.length; j++) {
        		channels[j].Switch(v, properties.getA(), properties.getB());
        		sum += channels[j].getG();
        	}
    		g2[i] = sum / channels.length;
    		dv2[i] = v;
    		v -= protocol.getV();
    	}
    	
    	//Warming - switching to start conditions with Tk, V0 
    	for (int i = 0; i < protocol.getTs0(); i++) {
    		for (int j = 0; j < channels.length; j++) {
        		channels[j].Switch(protocol.getV0(), properties.getA(), properties.getB());
        	}
    	}
    	
    	double[][] res = new double[2][];
    	// Row 0 holds voltages and row 1 the matching mean conductances, with 2*T entries each.
    	res[0] = new double[protocol.getT() * 2]; res[1] = new double[protocol.getT() * 2];
    	
    	int k = 0;
    	// Reversing the downward sweep makes the voltages ascend: with the defaults, -119.9 up to
    	// 0.0, then 0.0 up to 119.9, so 0.0 appears twice.
    	for (int i = dv2.length - 1; i >= 0; i--) {
    		res[0][k] = dv2[i];
    		res[1][k] = g2[i];
    		k++;
    	}
    	
    	for (int i = 0; i < dv1.length; i++) {
    		res[0][k] = dv1[i];
    		res[1][k] = g1[i];
    		k++;
    	}
    	
    	return res;
    }
    
	public ChannelProperties getProperties() {
		return properties;
	}

	public void setProperties(ChannelProperties properties) {
		// Run reads this field when it is called, so a replacement takes effect on the next run.
		this.properties = properties;
	}
	
	

}
