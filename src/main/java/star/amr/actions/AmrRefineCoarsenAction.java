/*
 * A menu action that runs one refine/coarsen pass on the AMR solver of the active simulation. It
 * is enabled only when the solution is initialized and the solver reports both isAllAmrInitialized
 * and isTimeStepComplete.
 */
package star.amr.actions;

import star.amr.AmrSolver;
import star.coremodule.actions.ActiveSimulationAction;
import star.locale.annotation.StarAction;

/**
 * This class executes the mesh modification task.
 */
@StarAction(display = "Refine/Coarsen Mesh Once")
public class AmrRefineCoarsenAction extends ActiveSimulationAction {

    @Override
    public void setEnabled(boolean v) {

        // A disable request is passed straight through without looking up the solver.
        if (!v) {
            super.setEnabled(v);
            return;
        }

        AmrSolver solver = (AmrSolver) lookupObject(AmrSolver.class);
        if (solver == null) {
            super.setEnabled(false);
        } else {
            super.setEnabled(solver.getSimulation().getSolution().isInitialized()
                    && solver.isAllAmrInitialized() && solver.isTimeStepComplete());
        }
    }

    /**
     * Assumes an AmrSolver can be found, which setEnabled checks before it enables the action.
     */
    public void performAction() {
        ((AmrSolver) lookupObject(AmrSolver.class)).refineCoarsen();
    }
}
