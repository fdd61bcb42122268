// Stand-in for the host program: the node that shows a server object, with a property sheet of its bean properties.
package star.base.neo.ui;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.actions.SystemAction;
import org.openide.util.lookup.Lookups;

import star.base.neo.ClientServerObject;
import star.base.neo.Renameable;
import star.coremodule.beaninfo.ReflectiveProperty;
import star.locale.annotation.StarBeanProperty;

public class NamedObjectNode extends AbstractNode {

    private final ClientServerObject object;

    public NamedObjectNode(ClientServerObject object, Renameable named) {
        super(Children.LEAF, Lookups.singleton(object));
        this.object = object;
        setName(named.getPresentationName());
    }

    @Override
    protected SystemAction[] createActions() {
        return new SystemAction[0];
    }

    /** A property for each public getter that carries StarBeanProperty. */
    @Override
    protected Sheet createSheet() {
        Sheet sheet = Sheet.createDefault();
        Arrays.stream(object.getClass().getMethods())
                .filter(m -> m.getName().startsWith("get") && m.isAnnotationPresent(StarBeanProperty.class))
                .sorted(Comparator.comparing(Method::getName))
                .forEach(m -> sheet.get(Sheet.PROPERTIES).put(new ReflectiveProperty(object, m)));
        return sheet;
    }

    public Node.Property<?> getProperty(String name) {
        return Arrays.stream(getPropertySets()).flatMap(set -> Arrays.stream(set.getProperties()))
                .filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    public void setPropertyWriteAllowed(String name, boolean allowed) {
        ((ReflectiveProperty) getProperty(name)).setWriteAllowed(allowed);
    }
}
