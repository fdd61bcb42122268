// Stand-in for the host program: an operation run while holding the simulation's lock.
package star.coremodule.actions;

import java.util.concurrent.locks.ReentrantLock;

import star.coremodule.SimulationProcessObject;

public abstract class SimulationLockOperation {

    private final SimulationProcessObject process;

    public SimulationLockOperation(SimulationProcessObject process) {
        this.process = process;
    }

    public void execute() {
        ReentrantLock lock = process.getSimulation().getLock();
        lock.lock();
        try {
            performAction();
        } finally {
            lock.unlock();
        }
    }

    protected abstract void performAction();
}
