package star.amr;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * Kind of input mesh assumed when adaption starts; the integer values are the serialized form.
 */
public enum AmrModelInitialMesh implements Localizable, SerializableEnum {

    /**
	 * Run dedicated analysis to deduce input type of mesh
	 * Adapt with the least strict assumption (unstructured 3D)
	 *
	 * @star.field Auto Detect
	 */
	@StarField(value="Auto Detect")
    AutoDetect_TAG(0),
    
    /**
	 * Adapt with unstructured assumption
	 *
	 * @star.field General
	 */
	@StarField(value="General")
    General_TAG(1),
    
    /**
	 * Adapt assuming a structured layout of HEX cells
	 *
	 * @star.field Trimmed (HEX)
	 */
	@StarField(value="Trimmed (HEX)")
    Trimmed_TAG(2),
	;


    private final int value;
    private final String presentationName;

    /**
     * The display name is looked up by constant name, so renaming a constant changes its lookup
     * key.
     */
    AmrModelInitialMesh(int value) {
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
