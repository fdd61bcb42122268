package star.amr.actions;

import star.locale.annotation.StarAction;

/**
 * This class executes the mesh modification task to coarsen all cells by one level.
 */
@StarAction(display = "Coarsen All by One")
public class AmrCoarsenAllAction extends AmrActionBase {

    @Override
    public String getCommand() {
        return "CoarsenAll";
    }

    @Override
    public void setEnabled(boolean v) {
        // Coarsening needs existing AMR initialization and a finished time step.
        super.setEnabled(v && isAmrInitialized() && isTimeStepComplete());
    }
}
