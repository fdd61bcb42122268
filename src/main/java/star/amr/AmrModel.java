/*
 * Model-level settings for adaptive mesh refinement on a continuum, together with its child
 * criterion manager. Most settings are tagged properties read and written through inherited
 * get/set calls; the minimum cell size and the criterion manager are child objects fetched by
 * name. The stored initialization status answers the AmrContextMenuProvider queries. uiAmrCommand
 * journals a command before sending it to the server as "UiAmrCommand".
 */
package star.amr;

import java.util.ArrayList;
import java.util.Collection;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoJournableArgument;
import star.base.neo.NeoProperty;
import star.base.neo.NeoStringArg;
import star.common.AmrModelBase;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Adaptive Mesh", hint = "Adaptive mesh refinement/coarsening")
public class AmrModel extends AmrModelBase implements AmrContextMenuProvider {

    public static final String AMR_MODE = "Mode";
    public static final String PRISM_REFINEMENT = "PrismRefinement";
    public static final String INITIAL_MESH = "InitialMesh";
    private static final String TRANSITION_ZONE_WIDTH = "TransitionZoneWidth";
    public static final String MAX_HONOURED_LEVEL  = "MaxHonouredLevel";
    public static final String AMR_INIT_STATUS = "AmrInitStatus";
    private static final String AMR_CRITERION_MANAGER = "CriterionManager"; 
    
    public static final String USE_CELL_SIZE = "UseAdaptionCellSize";
    public static final String MIN_CELL_SIZE = "MinAdaptionCellSize";
    public static final String CHECK_CELL_QUALITY = "CheckCellQuality";
    public static final String MIN_CELL_QUALITY = "MinCellQuality";
    public static final String CHECK_LEAST_SQUARES_QUALITY = "CheckLeastSquaresQuality";
    public static final String MIN_LEAST_SQUARES_QUALITY = "MinLeastSquaresQuality";
    public static final String CHECK_FACE_VALIDITY = "CheckFaceValidity";
    public static final String MIN_FACE_VALIDITY = "MinFaceValidity";

    public AmrModel(ClientServerObjectKey key) {
        super(key);
    }

    public AmrCriterionManager getCriterionManager() {
        return (AmrCriterionManager) getClientServerObject(AMR_CRITERION_MANAGER);
    }

    /**
     * Always false, whatever the children or settings.
     */
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Collection<Object> getChildren() {
        // Copies the inherited children into a new list and appends the criterion manager last, so
        // the superclass collection itself is not altered.
        final Collection<Object> children = new ArrayList<Object>(super.getChildren());
        children.add(getCriterionManager());
        return children;
    }


    @StarBeanProperty(
            expert = false, hidden = false,
            display = "Adaption Mode",
            hint = "Element refinement method",
            link = AMR_MODE)
    public AmrModelMode getModeEnum() {
    	return (AmrModelMode) getEnum(AMR_MODE, AmrModelMode.class);
    }

    @StarBeanProperty(
            expert = false,
            display = "Prism Cell Refinement",
            hint = "Method of Prism Cell Refinement",
            link = PRISM_REFINEMENT)
    public AmrModelPrismRefinement getPrismRefinementEnum() {
        return (AmrModelPrismRefinement) getEnum(PRISM_REFINEMENT, AmrModelPrismRefinement.class);
    }

    public void setPrismRefinement(AmrModelPrismRefinement v){
        set(PRISM_REFINEMENT, v);
    }

    @StarBeanProperty(
            expert = false, hidden = false,
            display = "Initial Mesh",
            hint = "Type of mesh for adaption initialization",
            link = INITIAL_MESH)
    public AmrModelInitialMesh getInitialMeshEnum() {
    	return (AmrModelInitialMesh) getEnum(INITIAL_MESH, AmrModelInitialMesh.class);
    }

	public void setInitialMesh(AmrModelInitialMesh v) {
		set(INITIAL_MESH, v);
	}

    @StarBeanProperty(
            expert = false, hidden = false,
            display = "Transition Width",
            hint = "Cell width of transitional zones between different refinement levels",
            link = TRANSITION_ZONE_WIDTH)
    @StarBeanBounded(min=1, max=1_000_000)
    public int getTransitionZoneWidth() {
    	// The 1 to 1,000,000 range is declared only by @StarBeanBounded; the value read here is
    	// returned without clamping.
    	return getInt(TRANSITION_ZONE_WIDTH);
    }

    public void setTransitionZoneWidth(int newValue) {
    	set(TRANSITION_ZONE_WIDTH, newValue);
    }
    
    @StarBeanProperty(
    		expert = true, hidden = true,
    		display = "Max Honoured Input Level",
    		hint = "Limit of cell refinement levels detected in an input mesh")
    public int getMaxHonouredLevel() {
        return getInt(MAX_HONOURED_LEVEL);
    }

    public void setMaxHonouredLevel(int newValue) {
        set(MAX_HONOURED_LEVEL, newValue);
    }
    
    @StarBeanProperty(
            expert = true, hidden = true,
            display = "Status",
            hint = "Feature initialized for continuum regions. Enables/Disables feature configuration",
            link = AMR_INIT_STATUS)
    public AmrInitStatus getAmrInitStatus() {
        return (AmrInitStatus) getEnum(AMR_INIT_STATUS, AmrInitStatus.class);
    }

    @Override
    public boolean isAmrInitialized() {
        // Any status other than UNINITIALIZED_TAG counts, so a partly initialized model
        // (INITIALIZED_SOME_TAG) answers true.
        return getAmrInitStatus() != AmrInitStatus.UNINITIALIZED_TAG;
    }
    
    @Override
    public boolean isAllAmrInitialized() {
        // Uses the same test as isAmrInitialized, so INITIALIZED_SOME_TAG also reports true here;
        // AmrSolver instead requires INITIALIZED_TAG.
        return isAmrInitialized();
    }

    @StarBeanProperty(
    		display = "Limit Cell Size",
    		hint = "Use Adaption Cell Size to limit refinement")
	public boolean getUseAdaptionCellSize() {
		// Switches the size limit on or off; the limit value itself is the separate MIN_CELL_SIZE
		// child quantity.
		return getBoolean(USE_CELL_SIZE);
	}

	public void setUseAdaptionCellSize(boolean v) {
		set(USE_CELL_SIZE, v);
    }

    public ScalarPhysicalQuantity getMinAdaptionCellSize() {
        return (ScalarPhysicalQuantity) getClientServerObject(MIN_CELL_SIZE);
    }

    @StarBeanProperty(
            display =   "Min Adaption Cell Size",
            hint =      "Cells resulting in children of minimal enclosing ball diameter smaller than this limit are not refined")
    public ScalarPhysicalQuantityInput getMinAdaptionCellSizeInput() {
        // Returns the child quantity's input, so edits land on that child rather than on a tagged
        // property of this model.
        return getMinAdaptionCellSize().getInput();
    }

    public void setMinAdaptionCellSizeInput(ScalarPhysicalQuantityInput v) {
        getMinAdaptionCellSize().setInput(v);
        // Because the value is set on the child quantity, a change event under MIN_CELL_SIZE is
        // raised here explicitly for listeners of this model.
        firePropertyChange(MIN_CELL_SIZE);
    }

    @StarBeanProperty(
        expert = true,
        display = "Check Refined Cell Quality",
        hint = "Check Cell Quality of refined cells")
    public boolean getCheckCellQuality() {
        return getBoolean(CHECK_CELL_QUALITY);
    }

    public void setCheckCellQuality(boolean v) {
        set(CHECK_CELL_QUALITY, v);
    }

    @StarBeanProperty(
        expert = true,
        display = "Min Cell Quality",
        hint = "Cells resulting in children of Cell Quality lower than this limit are not refined")
    @StarBeanBounded(min=0.0, max=1.0)
    public double getMinCellQuality() {
        // Bounded 0.0 to 1.0 by annotation; each quality limit pairs with a Check flag stored
        // under its own tag.
        return getDouble(MIN_CELL_QUALITY);
    }

    public void setMinCellQuality(double v) {
        set(MIN_CELL_QUALITY, v);
    }

    @StarBeanProperty(
        expert = true,
        display = "Check Least Squares Quality",
        hint = "Check Least Squares Quality of refined cells")
    public boolean getCheckLeastSquaresQuality() {
        return getBoolean(CHECK_LEAST_SQUARES_QUALITY);
    }

    public void setCheckLeastSquaresQuality(boolean v) {
        set(CHECK_LEAST_SQUARES_QUALITY, v);
    }

    @StarBeanProperty(
        expert = true,
        display = "Min Least Squares Quality",
        hint = "Cells resulting in children of Least Squares Quality lower than this limit are not refined")
    @StarBeanBounded(min=0.0, max=1.0)
    public double getMinLeastSquaresQuality() {
        return getDouble(MIN_LEAST_SQUARES_QUALITY);
    }

    public void setMinLeastSquaresQuality(double v) {
        set(MIN_LEAST_SQUARES_QUALITY, v);
    }

    @StarBeanProperty(
        expert = true,
        display = "Check Face Validity",
        hint = "Check Face Validity of refined cells")
    public boolean getCheckFaceValidity() {
        return getBoolean(CHECK_FACE_VALIDITY);
    }

    public void setCheckFaceValidity(boolean v) {
        set(CHECK_FACE_VALIDITY, v);
    }

    @StarBeanProperty(
        expert = true,
        display = "Min Face Validity",
        hint = "Cells resulting in children of Face Validity lower than this limit are not refined")
    @StarBeanBounded(min=0.5, max=1.0)
    public double getMinFaceValidity() {
        // Face validity has a narrower declared bound, 0.5 to 1.0, than the other two quality
        // limits.
        return getDouble(MIN_FACE_VALIDITY);
    }

    public void setMinFaceValidity(double v) {
        set(MIN_FACE_VALIDITY, v);
    }
    
    @Override
    public boolean isTimeStepComplete() {
        // Goes from the continuum to its simulation's solver manager, so the answer reflects the
        // solver state of the whole simulation rather than of this model.
        return getContinuum().getSimulation().getSolverManager().isTimeStepComplete();
    }

    @Override
    public void uiAmrCommand(String cmd) {
        // Records the call with the command string as its journal argument before the server
        // request, so replaying the journal reissues the same command.
        final NeoJournableArgument[] args_array = {
            new NeoStringArg(cmd)
        };
        methodToJournal("uiAmrCommand", args_array);
        
        // The server command gets this model under "AmrModel" and the raw command string under
        // "Command"; AmrSolver sends the same command name under its own key, "AmrSolver".
        NeoProperty args = new NeoProperty();
        args.put("AmrModel", this);
        args.put("Command", cmd);
        execute("UiAmrCommand", args);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        // Only the criterion manager and the minimum cell size child are named on this model's
        // symbol, for example "m.getCriterionManager()"; the superclass names all other children.
        String j = asJournalSymbol() + ".";

        if (child == getCriterionManager()) {
            j += "getCriterionManager()";
        } else if (child == getMinAdaptionCellSize()) {
            j += "getMinAdaptionCellSize()";
        } else {
            j = super.journalChild(child);
        }

        return j;
    }

}
