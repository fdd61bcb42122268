/*
 * Per-region on/off switch for adaption, built on BooleanOption. getOptionEnabled is overridden
 * only to attach an enable/disable editor and labels, and it returns the inherited value
 * unchanged.
 */
package star.amr;

import star.base.neo.ClientServerObjectKey;
import star.common.BooleanOption;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display = "Adaption Option", hint = "Enable or disable Adaption in this region", visualId = "BoundaryConditionNodeIcon")
public class AmrOption extends BooleanOption {

    public AmrOption(ClientServerObjectKey key) {
        super(key);
    }

    @StarBeanProperty(
            editor = EnableDisableEditor.class,
            display = "Enable Adaption",
            hint = "Include this region in adaptive mesh refinement")
    @Override
    public boolean getOptionEnabled() {
        return super.getOptionEnabled();
    }

}
