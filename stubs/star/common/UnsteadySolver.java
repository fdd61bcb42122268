// Stand-in for the host program: the solver that makes a simulation unsteady.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class UnsteadySolver extends Solver {

    public UnsteadySolver(ClientServerObjectKey key) {
        super(key);
    }
}
