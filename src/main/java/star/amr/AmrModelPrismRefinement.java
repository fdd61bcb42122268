package star.amr;

import star.annotation.Internal;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * How prism cells are refined; the tangential choice is marked internal.
 */
public enum AmrModelPrismRefinement implements Localizable, SerializableEnum {

    /**
	 * Prism cells shall never be refined
	 *
	 * @star.field None
	 */
	@StarField(value="None")
    None_TAG(0),

	/**
	 * Prism cells shall be refined isotropically
	 *
	 * @star.field Isotropic
	 */
	@StarField(value="Isotropic")
	Isotropic_TAG(1),

	/**
	 * Prism cells shall be refined
	 * only in the tangential direction
	 *
	 * @star.field Tangential
	 * @star.internal
	 */
	@StarField(value="Tangential")
	@Internal
	Tangential_TAG(2);

    private final int value;
    private final String presentationName;

    /**
     * The values 0 to 2 are the serialized form; the display name is looked up by constant name.
     */
    AmrModelPrismRefinement(int value) {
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
