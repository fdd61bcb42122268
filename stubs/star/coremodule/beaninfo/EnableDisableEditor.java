// Stand-in for the host program: the property editor that shows a flag as enabled or disabled.
package star.coremodule.beaninfo;

import java.beans.PropertyEditorSupport;

public class EnableDisableEditor extends PropertyEditorSupport {
}
