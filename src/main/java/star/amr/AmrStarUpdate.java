/*
 * Holds the trigger settings that decide when adaptive mesh refinement runs. It limits which
 * trigger modes may be chosen, based on whether the simulation has an unsteady solver. The mode
 * setter walks up the parent chain to the solver manager. It then either passes the new mode to
 * the base class or logs a user notice and keeps the old mode.
 */
package star.amr;

import java.util.logging.Logger;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoErrorManager;
import star.common.EnumeratedOptionInput;
import star.common.SolverManager;
import star.common.StarUpdate;
import star.common.StarUpdateModeOption;
import star.common.UnsteadySolver;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display = "Trigger", hint = "Adaption Trigger", visualId = "RunActionIcon")
public class AmrStarUpdate extends StarUpdate {

    @StarField("Adaption trigger mode incompatible with an unsteady simulation: ")
    private static final String INCOMPAT_UNSTEADY = Localizer.getField("INCOMPAT_UNSTEADY");
    @StarField("Adaption trigger mode incompatible with a steady simulation: ")
    private static final String INCOMPAT_STEADY = Localizer.getField("INCOMPAT_STEADY");

    private static final Logger logger = Logger.getLogger(AmrStarUpdate.class.getName());

    public AmrStarUpdate(ClientServerObjectKey key) {
        super(key);
    }

    @Override
    @StarBeanProperty(
        display = "Trigger Mode", 
        hint = "Condition or event triggering AMR", 
        index = 2
    )
    public EnumeratedOptionInput getUpdateModeInput() {
        return super.getUpdateModeInput();
    }

    /**
     * Accepts the new trigger mode only if it is compatible with the
     * steady or unsteady state of the simulation.
     *
     * @param newValue the new setting.
     */
    @Override
    public void setUpdateModeInput(EnumeratedOptionInput newValue) {
        // The parent chain is assumed to be AmrSolver and then SolverManager; any other parent
        // type makes these casts throw ClassCastException.
        AmrSolver solver = (AmrSolver)getParent();
        SolverManager solverManager = (SolverManager)solver.getParent();
        // The simulation counts as unsteady only when the solver manager holds an UnsteadySolver.
        final boolean isUnsteady = solverManager.hasSolver(UnsteadySolver.class) != null;
        final StarUpdateModeOption.Type mode = (StarUpdateModeOption.Type) newValue.getSelected();
        // Because && binds tighter than ||, this reads as two cases. An unsteady run accepts any
        // mode except ITERATION and EXPRESSION, and a steady run accepts only ITERATION or EVENT.
        // For example, choosing ITERATION on an unsteady run falls through to the else branch.
        if (isUnsteady && mode != StarUpdateModeOption.Type.ITERATION && mode != StarUpdateModeOption.Type.EXPRESSION
                || !isUnsteady && (mode == StarUpdateModeOption.Type.ITERATION || mode == StarUpdateModeOption.Type.EVENT)) {
            super.setUpdateModeInput(newValue);
        } else {
            // A rejected mode leaves the previous setting in place, and the notice appends the
            // selected mode to the message that matches the run type.
            logger.log(NeoErrorManager.USER_INFO,
                       (isUnsteady ? INCOMPAT_UNSTEADY : INCOMPAT_STEADY) + newValue.getSelected());
        }
    }
}
