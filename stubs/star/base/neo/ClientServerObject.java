// Stand-in for the host program: a server object whose properties live in a map.
package star.base.neo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import star.common.Simulation;

public class ClientServerObject {

    protected final Map<String, Object> properties = new LinkedHashMap<>();
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    final ClientServerObjectKey key;
    private ClientServerObject parent;

    public ClientServerObject(ClientServerObjectKey key) {
        this.key = key;
    }

    public int getInt(String name) {
        return properties.get(name) instanceof Number n ? n.intValue() : 0;
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(properties.get(name));
    }

    public double getDouble(String name) {
        return properties.get(name) instanceof Number n ? n.doubleValue() : 0.0;
    }

    /** Unset, the constant whose value is 0. */
    public Object getEnum(String name, Class<?> type) {
        Object value = properties.get(name);
        return value != null ? value : Arrays.stream(type.getEnumConstants())
                .filter(c -> ((SerializableEnum) c).getValue() == 0).findFirst().orElse(null);
    }

    /** Stores the value; an object value becomes this object's child. */
    public void set(String name, Object value) {
        properties.put(name, value);
        if (value instanceof ClientServerObject child) {
            child.parent = this;
        }
        firePropertyChange(name);
    }

    public ClientServerObject getClientServerObject(String name) {
        return (ClientServerObject) properties.get(name);
    }

    public ClientServerObject getParent() {
        return parent;
    }

    public Collection<Object> getChildren() {
        return new ArrayList<>();
    }

    protected Collection<Object> getChildrenOfType(Class<?> type) {
        return properties.values().stream().filter(type::isInstance).collect(Collectors.toList());
    }

    public Simulation getSimulation() {
        return parent == null ? (Simulation) this : parent.getSimulation();
    }

    public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(name, listener);
    }

    public void firePropertyChange(String name) {
        changes.firePropertyChange(name, null, null);
    }

    /** The simulation plays the host's server. */
    public NeoProperty execute(String method, NeoProperty args) {
        return getSimulation().execute(method, args);
    }

    public void methodToJournal(String method, NeoJournableArgument[] args) {
        String list = Arrays.stream(args).map(NeoJournableArgument::asJournalArgument).collect(Collectors.joining(", "));
        getSimulation().getJournal().add(asJournalSymbol() + "." + method + "(" + list + ");");
    }

    public String asJournalSymbol() {
        return getParent().journalChild(this);
    }

    /** Names the child by the key it is stored under. */
    public String journalChild(ClientServerObject child) {
        String tag = properties.entrySet().stream().filter(e -> e.getValue() == child)
                .map(Map.Entry::getKey).findFirst().orElse(null);
        return asJournalSymbol() + ".getClientServerObject(\"" + tag + "\")";
    }
}
