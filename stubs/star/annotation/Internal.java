// Stand-in for the host program: marks what is internal to the host.
package star.annotation;

public @interface Internal {
}
