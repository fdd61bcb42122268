/*
 * Field-function profile method that holds a stored range and one AmrOperation for each of three
 * bands: below the lower limit, between the limits and above the upper limit. The range editor
 * takes its data bounds from getRangeQuery, which asks the owning AmrRequestProfile for the
 * function's value range on every call. The range itself lives in a child quantity, which
 * journalChild names for scripts.
 */
package star.amr;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ScalarRange;
import star.common.ArrayPhysicalQuantity;
import star.common.ArrayPhysicalQuantityInput;
import star.common.FieldFunction;
import star.common.FunctionProfileMethod;
import star.common.Profile;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.vis.RangeProvider;
import star.vis.ThresholdRangeEditor;

@StarBean(display = "Adaption Criterion Function", hint = "Adaption criterion based on field function value ranges")
public class AmrFunctionProfileMethod extends FunctionProfileMethod implements RangeProvider {

    private static final String OP_BELOW_TAG   = "OpBelow";
    private static final String OP_BETWEEN_TAG = "OpBetween";
    private static final String OP_ABOVE_TAG   = "OpAbove";

    public AmrFunctionProfileMethod(ClientServerObjectKey key) {
        super(key);
    }

    @StarBeanProperty(display = "Scalar Function", hint = "Field function profile value", booleanValues = {
            @StarBeanProperty.BooleanValue(key = "scalars", value = true) })
    @Override
    public FieldFunction getFieldFunction() {
        return super.getFieldFunction();
    }

    @Override
    public ScalarRange getRangeQuery() {
        Profile profile = getProfile();
        
        // Only an AmrRequestProfile can supply the function's actual range; the two-element array
        // it returns is wrapped as {min, max}.
        if (profile instanceof AmrRequestProfile) {
            return new ScalarRange(((AmrRequestProfile) profile).getFunctionScalarRange(getFieldFunction()));
        }

        // Any other profile gets a fallback range from -Float.MAX_VALUE to Float.MAX_VALUE,
        // roughly minus to plus 3.4e38.
        return new ScalarRange(new double[]{-Float.MAX_VALUE, Float.MAX_VALUE});
    }

    @Override
    public ScalarRange getRangeDirect() {
        // Direct and queried ranges are the same here; both go back to the profile on each call,
        // with nothing cached.
        return getRangeQuery();
    }

    public ArrayPhysicalQuantity getRange() {
        return (ArrayPhysicalQuantity) getClientServerObject("Range");
    }

    @StarBeanProperty(editor =                  ThresholdRangeEditor.class,
                      display =                 "Range",
                      hint =                    "Kept cells range",
                      link =                    "Range")
    public ArrayPhysicalQuantityInput getRangeInput() {
        // Single-value input is switched off each time the input is fetched, so the Range editor
        // always works with a lower and an upper limit.
        final ArrayPhysicalQuantityInput input = getRange().getInput();
        input.setAcceptSingleValue(false);
        return input;
    }

    public void setRangeInput(ArrayPhysicalQuantityInput v) {
        getRange().setInput(v);
    }

    @StarBeanProperty(display = "Above Max",
            hint = "Adaption operation for cells of field function values above the range upper limit",
            link = OP_ABOVE_TAG)
    public AmrOperation getOpAbove() {
        return (AmrOperation) getEnum(OP_ABOVE_TAG, AmrOperation.class);
    }

    public void setOpAbove(AmrOperation v) {
        set(OP_ABOVE_TAG, v);
    }

    @StarBeanProperty(display = "Between",
            hint = "Adaption operation for cells of field function values inside the range",
            link = OP_BETWEEN_TAG)
    public AmrOperation getOpBetween() {
        return (AmrOperation) getEnum(OP_BETWEEN_TAG, AmrOperation.class);
    }

    public void setOpBetween(AmrOperation v) {
        set(OP_BETWEEN_TAG, v);
    }

    @StarBeanProperty(display = "Below Min",
            hint = "Adaption operation for cells of field function values below the range lower limit",
            link = OP_BELOW_TAG)
    public AmrOperation getOpBelow() {
        return (AmrOperation) getEnum(OP_BELOW_TAG, AmrOperation.class);
    }

    public void setOpBelow(AmrOperation v) {
        set(OP_BELOW_TAG, v);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        // The prefix is built first but kept only for the Range child; for example, a symbol "m"
        // journals the range as "m.getRange()". Any other child gets the superclass string
        // instead.
        String j = asJournalSymbol() + ".";

        if (child == getRange()) {
            j += "getRange()";
        } else {
            j = super.journalChild(child);
        }

        return j;
    }


}
