/*
 * Solver node that drives adaption. refineCoarsen sends "RefineCoarsenCommand", uiAmrCommand
 * forwards interface commands, and the child trigger object is exposed to the tree and the
 * journal. Status queries read the AmrInitStatus property and tell partial from full
 * initialization. Each action is journaled first and then executed as a named server command.
 */
package star.amr;

import java.util.ArrayList;
import java.util.Collection;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoProperty;
import star.base.neo.NeoStringArg;
import star.common.Solver;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Adaptive Mesh", hint = "Solver to drive adaptive refinement and coarsening of the mesh")
public class AmrSolver extends Solver implements AmrContextMenuProvider {

    private static final String AMR_TRIGGER = "AmrTrigger";
    private static final String VERBOSE = "Verbose";
    private static final String OPTIMIZE_IFC_RESET = "OptimizeIfcReset";
    public static final String AMR_INIT_STATUS = "AmrInitStatus";

    public AmrSolver(ClientServerObjectKey key) {
        super(key);
    }

    public AmrStarUpdate getAmrTrigger() {
        return (AmrStarUpdate) getClientServerObject(AMR_TRIGGER);
    }

    /**
     * @return always "false"
     */
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        // Copies the inherited children into a new list and appends the trigger, leaving the
        // superclass collection unchanged.
        final ArrayList<Object> children = new ArrayList<Object>(super.getChildren());
        children.add(getAmrTrigger());
        return children;
    }

    @StarBeanProperty(
            display = "Verbose",
            hint = 	"Adaption Solver reporting verbosity")
    public boolean getVerbose() {
        return getBoolean(VERBOSE);
    }

    public void setVerbose(boolean val) {
        set(VERBOSE, val);
    }

    @Internal
    public boolean getOptimizeIfcReset() {
        return getBoolean(OPTIMIZE_IFC_RESET);
    }

    @Internal
    public void setOptimizeIfcReset(boolean val) {
        set(OPTIMIZE_IFC_RESET, val);
    }

    @StarBeanProperty(
            expert = true,
            display = "Status",
            hint = 	"Manual adaption activation is allowed just when the feature is initialized.",
            link = AMR_INIT_STATUS)
    public AmrInitStatus getAmrInitStatus() {
        return (AmrInitStatus) getEnum(AMR_INIT_STATUS, AmrInitStatus.class);
    }

    @Override
    public boolean isAmrInitialized() {
        return getAmrInitStatus() != AmrInitStatus.UNINITIALIZED_TAG;
    }

    @Override
    public boolean isAllAmrInitialized() {
        // Stricter than isAmrInitialized: INITIALIZED_SOME_TAG gives true there but false here.
        return getAmrInitStatus() == AmrInitStatus.INITIALIZED_TAG ;
    }
    
    @Override
    public boolean isTimeStepComplete() {
        // Asks the simulation's solver manager directly, whereas AmrModel reaches it through its
        // continuum.
        return getSimulation().getSolverManager().isTimeStepComplete();
    }

    public void refineCoarsen() {
        // Journals the call with no arguments, then sends "RefineCoarsenCommand" with an empty
        // property set, so no solver reference goes with the request.
        final NeoJournableArgument[] args_array = {
        };
        methodToJournal("refineCoarsen", args_array);

        NeoProperty args = new NeoProperty();
        execute("RefineCoarsenCommand", args);
    }

    @Override
    public void uiAmrCommand(String cmd) {
        final NeoJournableArgument[] args_array = {
            new NeoStringArg(cmd)
        };
        methodToJournal("uiAmrCommand", args_array);
        
        NeoProperty args = new NeoProperty();
        args.put("AmrSolver", this);
        args.put("Command", cmd);
        execute("UiAmrCommand", args);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + ".";

        // Only the trigger is named on this solver's symbol, for example "s.getAmrTrigger()";
        // other children use the superclass naming.
        if (child == getAmrTrigger()) {
            j += "getAmrTrigger()";
        } else {
            j = super.journalChild(child);
        }

        return j;
    }


}
