package star.amr;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * Operation applied to cells in one band of a criterion's range; the integer values are the
 * serialized form.
 */
public enum AmrOperation implements Localizable, SerializableEnum {

    /**
	 * Demand enforcement (and/or legacy integration) of child cells 
	 *
	 * @star.field Refine
	 */
	@StarField(value="Refine")
    REFINE_TAG(0),

	/**
	 * Keep cell refinement level (divide into fraction 1/4th
	 * no integration requests allowed)
	 *
	 * @star.field Keep
	 */
	@StarField(value="Keep")
	KEEP_TAG(1),

	/**
	 * Integrate children cells (if any)
	 *
	 * @star.field Coarsen
	 */
	@StarField(value="Coarsen")
	COARSEN_TAG(2);


    private final int value;
    private final String presentationName;

    AmrOperation(int value) {
        this.value = value;

        this.presentationName = Localizer.getField(name());
    }

    public int getValue() {
        return value;
    }
    
    public String getPresentationName() {
        return presentationName;
    }

}
