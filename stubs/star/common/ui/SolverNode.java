// Stand-in for the host program: the node of a solver; its menu ends with the solver's own actions.
package star.common.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.openide.util.actions.SystemAction;

import star.base.neo.Renameable;
import star.base.neo.ui.NamedObjectNode;
import star.common.Solver;

public class SolverNode extends NamedObjectNode {

    public SolverNode(Solver solver, Renameable named) {
        super(solver, named);
    }

    @Override
    protected SystemAction[] createActions() {
        List<SystemAction> actions = new ArrayList<>(Arrays.asList(super.createActions()));
        actions.addAll(getSolverSpecificActions());
        return actions.toArray(new SystemAction[0]);
    }

    protected Collection<SystemAction> getSolverSpecificActions() {
        return List.of();
    }
}
