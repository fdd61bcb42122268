package star.amr.actions;

import star.locale.annotation.StarAction;

/**
 * This is the Run action for AMR mesh refinement dry re-run check
 */

@StarAction(display = "Evaluate Refinement Status")
public class AmrRefineAllDryRunAction extends AmrActionBase {

    /**
     * Keeps the base enabling rule, so the dry run is available whenever an AMR object is present.
     */
    @Override
    public String getCommand() {
        return "RefineAllDryRun";
    }
}
