// Stand-in for the host program: the localized title of an operation.
package star.locale.annotation;

public @interface StarOperation {

    String title();
}
