package star.amr.actions;

import star.locale.annotation.StarAction;

/**
 * This class executes the mesh modification task to refine all cells by one level.
 */
@StarAction(display = "Refine All by One")
public class AmrRefineAllAction extends AmrActionBase {

    @Override
    public String getCommand() {
        return "RefineAll";
    }

    @Override
    public void setEnabled(boolean v) {
        // Refining needs only a finished time step; AMR need not be initialized yet.
        super.setEnabled(v && isTimeStepComplete());
    }
}
