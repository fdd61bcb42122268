// Stand-in for the host program: the node of a scalar profile.
package star.common.ui;

import star.base.neo.Renameable;
import star.base.neo.ui.NamedObjectNode;
import star.common.ScalarProfile;

public class ScalarProfileNode extends NamedObjectNode {

    private final ScalarProfile profile;

    public ScalarProfileNode(ScalarProfile profile, Renameable named) {
        super(profile, named);
        this.profile = profile;
    }

    public ScalarProfileNode(ScalarProfile profile) {
        this(profile, profile);
    }

    public ScalarProfile getScalarProfile() {
        return profile;
    }
}
