/*
 * A solver tree node that supplies the AMR entries for the solver's context menu. It sets the
 * one-pass refine/coarsen action apart from the dry run, refine-all, coarsen-all and clear
 * actions.
 */
package star.amr.ui;

import java.beans.IntrospectionException;
import java.util.Collection;
import java.util.LinkedList;

import org.openide.util.actions.SystemAction;

import star.amr.AmrSolver;
import star.amr.actions.AmrClearAction;
import star.amr.actions.AmrCoarsenAllAction;
import star.amr.actions.AmrRefineAllAction;
import star.amr.actions.AmrRefineAllDryRunAction;
import star.amr.actions.AmrRefineCoarsenAction;
import star.common.ui.SolverNode;

/**
 * AMR specific Solver Node
 */

public class AmrSolverNode extends SolverNode {

    public AmrSolverNode(AmrSolver aSolver) throws IntrospectionException {
        super(aSolver, aSolver);
    }

    /**
     * Returns solver specific actions.
     *
     * @return solver specific actions.
     */
    protected Collection<SystemAction> getSolverSpecificActions() {
        Collection<SystemAction> actions = new LinkedList<SystemAction>();

        actions.add(SystemAction.get(AmrRefineCoarsenAction.class));
        // A null entry in a NetBeans action list is drawn as a menu separator; here it divides the
        // one-pass action from the whole-mesh operations.
        actions.add(null);
        actions.add(SystemAction.get(AmrRefineAllDryRunAction.class));
        actions.add(SystemAction.get(AmrRefineAllAction.class));
        actions.add(SystemAction.get(AmrCoarsenAllAction.class));
        actions.add(SystemAction.get(AmrClearAction.class));

        return actions;
    }
}
