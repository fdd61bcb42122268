// Stand-in for the host program: looks up localized text.
package star.locale;

import star.locale.annotation.StarField;

public class Localizer {

    /** The StarField text of the caller's field of that name. */
    public static String getField(String name) {
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        try {
            return caller.getDeclaredField(name).getAnnotation(StarField.class).value();
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
