package star.amr.actions;

import star.amr.AmrContextMenuProvider;
import star.base.neo.NeoErrorManager;
import star.coremodule.SimulationProcessObject;
import star.coremodule.actions.ActiveSimulationAction;
import star.coremodule.actions.SimulationLockOperation;
import star.locale.annotation.StarOperation;

/**
 * This class holds all of the functionality for
 * manually controlling specific refine, coarsen,
 * or clear operations.
 */

public abstract class AmrActionBase extends ActiveSimulationAction {

    /**
     * Refine or coarsen command.
     * <br>
     * In order to provide a unified interface for operations,
     * an abstract parent AmrActionBase defines an abstraction,
     * and subclasses implement that abstraction.
     *
     */
    @StarOperation(
            title = "Adaption operation"
    )
    private class ApplyOperation extends SimulationLockOperation {

        /**
         * The target and command name are captured when the menu is chosen, then replayed inside
         * the simulation lock.
         */
        private AmrContextMenuProvider _amrObject;
        private String _command;

        public ApplyOperation(SimulationProcessObject simObj,
                AmrContextMenuProvider amrObject, String command) {

            super(simObj);
            _amrObject = amrObject;
            _command = command;

        }

        protected void performAction() {
            try {

                // The target may be missing, and then the operation does nothing.
                if (_amrObject != null) {
                    _amrObject.uiAmrCommand(_command);
                }

            } catch (Throwable e) {
                // Any failure, Errors included, is reported through the error manager instead of
                // propagating out of the locked operation.
                NeoErrorManager.getSingleton().notify(e);
            }
        }
    }

    /**
     * Command name passed to uiAmrCommand; each subclass returns a fixed string.
     */
    public abstract String getCommand();

    public boolean useIcon() {
        return false;
    }

    @Override
    public void setEnabled(boolean v) {
        // Disabled whenever no AMR object is in the current lookup, whatever the caller asks.
        super.setEnabled(v && getAmrObject() != null);
    }

    protected AmrContextMenuProvider getAmrObject() {
        return (AmrContextMenuProvider) lookupObject(AmrContextMenuProvider.class);
    }

    protected boolean isAmrInitialized() {
        AmrContextMenuProvider amrObject = getAmrObject();
        // No AMR object counts as not initialized, which disables actions that require
        // initialization.
        return amrObject != null ? amrObject.isAmrInitialized() : false;
    }

    protected boolean isTimeStepComplete() {
        AmrContextMenuProvider amrObject = getAmrObject();
        // No AMR object counts as time step complete, so this check alone does not block the
        // action.
        return amrObject != null ? amrObject.isTimeStepComplete() : true;
    }

    /**
     * This is the top level method called when the user selects
     * a menu.
     */
    public void performAction() {
        AmrContextMenuProvider amrObject = getAmrObject();
        if (amrObject != null) {
            // Runs the command as a locked simulation operation rather than directly on the
            // calling thread.
            new ApplyOperation(getSimulationProcessObject(), amrObject, getCommand()).execute();
        }
    }
}
