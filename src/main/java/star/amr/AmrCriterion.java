/*
 * Abstract base for adaptive-mesh criteria held by an AmrCriterionManager. It stores its enabled
 * flag and maximum refinement level as tagged properties, read and written through the inherited
 * get/set calls, and subclasses supply a title through getAmrCriterionTitle.
 */
package star.amr;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.common.Selectable;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Adaptive Mesh Criterion", hint = "Criterion to steer adaptive mesh refinement and coarsening")
public abstract class AmrCriterion extends NamedObject implements Selectable {

    private static final String ENABLED_TAG = "Enabled";
    private static final String MAX_REFINEMENT_LEVEL_TAG = "MaxRefinementLevel";

    protected AmrCriterion(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Criteria keep their names: canRename always refuses, while canDestroy always allows
     * deletion.
     */
    public boolean canRename() {
        return false;
    }

    public boolean canDestroy() {
        return true;
    }

    /**
     * Casts the parent unchecked, so a criterion must sit under an AmrCriterionManager or this
     * throws ClassCastException.
     */
    public AmrCriterionManager getManager() {
        return (AmrCriterionManager) getParent();
    }

    @StarBeanProperty(display = "Max Refinement Level", hint = "Limit of cell refinements requested by the Adaption Criterion")
    public int getMaxRefinementLevel() {
        return getInt(MAX_REFINEMENT_LEVEL_TAG);
    }

    public void setMaxRefinementLevel(int newValue) {
        set(MAX_REFINEMENT_LEVEL_TAG, newValue);
    }

    /**
     *
     * @return tag of the derived class
     */
    protected abstract String getAmrCriterionTitle();

    @StarBeanProperty(display = "Enabled", hint = "Enable this criterion for Adaption")
    public boolean getEnabled() {
        return getBoolean(ENABLED_TAG);
    }

    public void setEnabled(boolean newValue) {
        set(ENABLED_TAG, newValue);
    }

}
