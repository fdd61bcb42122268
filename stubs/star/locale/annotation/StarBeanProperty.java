// Stand-in for the host program: describes a bean property for the property sheet.
package star.locale.annotation;

import java.beans.PropertyEditor;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanProperty {

    String display();

    String hint() default "";

    String link() default "";

    boolean hidden() default false;

    boolean expert() default false;

    int index() default 0;

    Class<? extends PropertyEditor> editor() default PropertyEditor.class;

    BooleanValue[] booleanValues() default {};

    @interface BooleanValue {

        String key();

        boolean value();
    }
}
