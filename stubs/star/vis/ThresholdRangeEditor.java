// Stand-in for the host program: the property editor of a threshold range.
package star.vis;

import java.beans.PropertyEditorSupport;

public class ThresholdRangeEditor extends PropertyEditorSupport {
}
