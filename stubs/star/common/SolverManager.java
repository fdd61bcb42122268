// Stand-in for the host program: holds the solvers and the time-step-complete flag.
package star.common;

import java.util.Collection;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class SolverManager extends NamedObject {

    private boolean timeStepComplete = true;

    public SolverManager(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    public Collection<Object> getChildren() {
        return getChildrenOfType(Solver.class);
    }

    /** The first solver of that class, or null. */
    public Solver hasSolver(Class<?> type) {
        return (Solver) getChildrenOfType(type).stream().findFirst().orElse(null);
    }

    public boolean isTimeStepComplete() {
        return timeStepComplete;
    }

    public void setTimeStepComplete(boolean timeStepComplete) {
        this.timeStepComplete = timeStepComplete;
    }
}
