/*
 * An adaption criterion driven by a user-defined request profile that it holds as a child object.
 * It also has settings for extra layers of refined cells and for running adaption during solution
 * initialization. The profile is fetched by tag from the object store. It is exposed both in the
 * child list and in journal text, so it appears in the tree and can be addressed from journals.
 */
package star.amr;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(
    display = "User-Defined Mesh Adaption", 
    hint = "Adaptive mesh criterion driven by a user-defined field function"
)
public class UserDefinedAmrCriterion extends AmrCriterion {

    private static final String USER_DEFINED_AMR_CRITERION_TITLE = "User-Defined Amr";
    private static final String AMR_REQUEST_PROFILE_TAG = "AmrRequestProfile";
    private static final String N_DILATIONS = "NDilations";
    private static final String USE_IN_INIT = "UseInInit";

    public UserDefinedAmrCriterion(ClientServerObjectKey key) {
        super(key);
    }

    /**
     * Hidden from the property sheet, but still readable and writable through these two methods.
     */
    @StarBeanProperty(
        hidden = true,
        display = "Refined cell dilations", 
        hint = "Number of layers of additionally refined cells around cells marked for refinement with adaption criterion", 
        link = "NDilations"
    )
    public int getNDilations() {
        return getInt(N_DILATIONS);
    }

    public void setNDilations(int newValue) {
        set(N_DILATIONS, newValue);
    }

    @StarBeanProperty(
        display = "Refine in Solution Initialization", 
        hint = "Activates Adaption during solution initialization", 
        link = "UseInInit"
    )
    public boolean getUseInInit() {
        return getBoolean(USE_IN_INIT);
    }

    public void setUseInInit(boolean v) {
        set(USE_IN_INIT, v);
    }

    @Override
    public boolean canRename() {
        return true;
    }

    @Override
    protected String getAmrCriterionTitle() {
        return USER_DEFINED_AMR_CRITERION_TITLE;
    }

    public boolean isEmpty() {
        return false;
    }

    public AmrRequestProfile getAmrRequestProfile() {
        // Fetched from the object store under the profile tag on every call; the cast throws if
        // the stored child is of another type.
        return (AmrRequestProfile)getClientServerObject(AMR_REQUEST_PROFILE_TAG);
    }

    @Override
    public Collection<Object> getChildren() {
        // The inherited children are copied into a new Vector, so appending the profile leaves the
        // parent's collection unchanged.
        Vector<Object> children = new Vector<Object>(super.getChildren());
        children.add(this.getAmrRequestProfile());
        return children;
    }

    @Override
    public String journalChild(ClientServerObject child) {
        // Only the request profile, matched by identity, gets a custom journal expression: the
        // receiver symbol followed by .getAmrRequestProfile(). Every other child is handed to the
        // base class, which replaces the prefix built here.
        String j = this.asJournalSymbol() + ".";
        if (child == this.getAmrRequestProfile()) {
            j += "getAmrRequestProfile()";
        } else {
            j = super.journalChild(child);
        }
        return j;
    }
}
