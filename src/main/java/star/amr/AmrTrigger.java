/*
 * Defines the two trigger kinds, iteration and time step, each with a fixed integer value and a
 * localized display name.
 */
package star.amr;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

public enum AmrTrigger implements Localizable, SerializableEnum {
    @StarField("Iteration") ITERATION_TAG(0),
    @StarField("Time Step") TIME_STEP_TAG(1);

    private final int value;
    private final String presentationName;

    private AmrTrigger(int value) {
        this.value = value;
        // The display name is resolved once, at construction, using the constant's own name as the
        // lookup key.
        this.presentationName = Localizer.getField(name());
    }

    public int getValue() {
        return this.value;
    }

    public String getPresentationName() {
        return this.presentationName;
    }
}
