package star.amr;

import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.locale.Localizer;
import star.locale.annotation.StarField;

/**
 * Adaption initialization state shared by the model and the solver; the integer values are the
 * serialized form and must stay stable.
 */
public enum AmrInitStatus
implements Localizable, SerializableEnum
{
    /**
         * Initialization status is Amr Uninitialized, at any continua
         * level.
         * 
         * @star.hidden
         * @star.field Uninitialized
         */
        @StarField(value="Uninitialized")
        UNINITIALIZED_TAG(0),

        /**
         * Initialization status is Amr Initialized at some aux-continua
         * level.
         * 
         * @star.hidden
         * @star.field Initialized (some Continua)
         */
        @StarField(value="Initialized (some Continua)")
        INITIALIZED_SOME_TAG(1),

        /**
         * Initialization status is Amr Initialized at all level.
         * 
         * @star.hidden
         * @star.field Initialized
         */
        @StarField(value="Initialized")
        INITIALIZED_TAG(2);

//-----------------------------------------------------------------------

    private final int value;
    private final String presentationName;

    /**
     * The display name is looked up by constant name, so renaming a constant changes the lookup
     * key.
     */
    AmrInitStatus(int value) {
        this.value = value;

        this.presentationName = Localizer.getField(name());
    }

//-----------------------------------------------------------------------

    public int getValue() {
        return value;
    }

//-----------------------------------------------------------------------

    public String getPresentationName() {
        return presentationName;
    }
}
