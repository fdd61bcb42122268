package star.amr.actions;

import star.locale.annotation.StarAction;

/**
 * This class executes the mesh modification task to clear all refinement.
 */
@StarAction(display = "Clear Adaption")
public class AmrClearAction extends AmrActionBase {

    @Override
    public String getCommand() {
        return "ClearAmr";
    }

    @Override
    public void setEnabled(boolean v) {
        // Clearing needs AMR to be initialized and the time step to be finished.
        super.setEnabled(v && isTimeStepComplete() && isAmrInitialized());
    }
}
