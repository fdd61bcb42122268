/*
 * Lists two refinement techniques, standard and mid-point subdivision, as serializable enum
 * constants with fixed integer codes 0 and 1.
 */
package star.amr;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public enum AmrModelMode implements Localizable, SerializableEnum {

    /**
	 * Standard Adaption technique
	 *
	 * @star.field Standard
	 */
	@StarField(value="Standard")
    Std_TAG(0),

    /**
	 * Poly (mid point subdivision) Adaption technique
	 *
	 * @star.field Mid-Point Subdivision
	 */
	@StarField(value="Mid-Point Subdivision")
    Poly_TAG(1);


    private final int value;
    private final String presentationName;

    AmrModelMode(int value) {
        this.value = value;

        // Each constant's display name is looked up once, by its Java name, when the enum is
        // initialized.
        this.presentationName = Localizer.getField(name());
    }

    public int getValue() {
        return value;
    }
    
    public String getPresentationName() {
        return presentationName;
    }


}
