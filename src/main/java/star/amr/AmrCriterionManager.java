/*
 * Holds a model's AmrCriterion objects, passing AmrCriterion.class so the generic creator manager
 * handles exactly that type.
 */
package star.amr;

import star.base.neo.ClientServerObjectKey;
import star.common.SpecificCreatorManager;
import star.locale.annotation.StarBean;

@StarBean(display = "Adaptive Mesh Criteria", hint = "Manager for adaptive mesh refinement and coarsening criteria")
public class AmrCriterionManager extends SpecificCreatorManager<AmrCriterion> {

    public AmrCriterionManager(ClientServerObjectKey key) {
        super(key, AmrCriterion.class);
    }


}
