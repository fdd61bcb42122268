// Stand-in for the host program: the menu entry that opens the host's rename dialog, which is not part of the stand-in.
package star.coremodule.actions;

import star.locale.annotation.StarAction;

@StarAction(display = "Rename")
public class RenameObjectAction extends ActiveSimulationAction {

    @Override
    public void performAction() {
    }
}
