/*
 * Models a gate that is either open or closed and carries the conductance the supplied properties
 * give for that state. Switch makes a random decision based on the voltage last stored through
 * setV. SwitchToOpen forces the open state without any draw.
 */
package lt.allerex.gmj.tasks;

import java.util.Random;

class Gate {
    
    /**
     * All gates share this one unseeded generator, so results depend on the order in which gates
     * switch and differ from run to run.
     */
    private static Random random = new Random();
    
    private boolean state = true; //true - open (SwitchToOpen), false - closed (Switch)
    private double g = 0.0;
    private double v = 0.0;

    public boolean getState() {
        return state;
    }

    public double getG() {
        return g;
    }

    public double getV() {
    	return v;
    }
    
    public void setV(double v) {
    	this.v = v;
    }
    
    public void Switch(double dt, GateProperties gp) {
        // The logistic term e = exp(a*(p*v - v0)) uses the stored voltage. An open gate stays open
        // with chance 1 - k*e/(1+e), and a closed gate reopens with chance k/(1+e); e.g. p*v = v0
        // gives e = 1, so an open gate stays open with chance 1 - k/2.
        double maxProbability = Math.exp(gp.getA() * (gp.getP() * v - gp.getV0()));
        double openProbability = state ? (1 - (gp.getK() * maxProbability / (1 + maxProbability))) : (gp.getK() / (1 + maxProbability));
        double randomProbability = random.nextDouble();
        
        // A uniform draw in [0,1) at or below the chance opens the gate with conductance go;
        // otherwise the gate closes with conductance gc.
        if (randomProbability <= openProbability) {
            state = true;
            g = gp.getGo();
        } else {
            state = false;
            g = gp.getGc();
        }
    }

    public void SwitchToOpen(double dt, GateProperties gp) {
        state = true;
        g = gp.getGo();
    }

    
}
