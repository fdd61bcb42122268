/*
 * An adaption criterion whose only settings are two requested fractions: one for cells to refine
 * and one for cells to coarsen. Both are kept in the inherited property store under string tags.
 * It can be renamed and reports itself as empty.
 */
package star.amr;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(
    display = "Random Mesh Adaption", 
    hint = "Adaptive mesh criterion refining / coarsening cells picked at random"
)
public class RandomAmrCriterion extends AmrCriterion {

    private static final String RANDOM_AMR_CRITERION_TITLE = "Random Amr";

    /**
     * Each getter and setter pair uses the same tag, so they read and write the same stored entry;
     * the tag strings also match the link values in the property annotations.
     */
    private static final String REFINEMENT_RATIO_TAG = "RefinementRatio";
    private static final String COARSENING_RATIO_TAG = "CoarseningRatio";

    public RandomAmrCriterion(ClientServerObjectKey key) {
        super(key);
    }

    @StarBeanProperty(
        display = "Refinement Ratio", 
        hint = "Requested portion of refined cells", 
        link = "RefinementRatio"
    )
    public double getRefinementRatio() {
        return getDouble(REFINEMENT_RATIO_TAG);
    }

    public void setRefinementRatio(double newValue) {
        set(REFINEMENT_RATIO_TAG, newValue);
    }

    @StarBeanProperty(
        display = "Coarsening Ratio", 
        hint = "Requested portion of coarsened cells", 
        link = "CoarseningRatio"
    )
    public double getCoarseningRatio() {
        return getDouble(COARSENING_RATIO_TAG);
    }

    public void setCoarseningRatio(double newValue) {
        set(COARSENING_RATIO_TAG, newValue);
    }

    @Override
    public boolean canRename() {
        return true;
    }

    @Override
    protected String getAmrCriterionTitle() {
        return RANDOM_AMR_CRITERION_TITLE;
    }

    /**
     * Always true here, while the user-defined criterion returns false.
     */
    public boolean isEmpty() {
        return true;
    }
}
