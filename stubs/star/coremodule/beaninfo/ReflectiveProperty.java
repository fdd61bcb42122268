// Stand-in for the host program: a property sheet entry read and written through a bean's getter and setter.
package star.coremodule.beaninfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.openide.nodes.Node;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.locale.annotation.StarBeanProperty;

public class ReflectiveProperty extends Node.Property<Object> {

    private final ClientServerObject bean;
    private final Method getter;
    private boolean writeAllowed = true;

    /** Named by link, else by the getter's name less "get" and a trailing "Input". */
    @SuppressWarnings("unchecked")
    public ReflectiveProperty(ClientServerObject bean, Method getter) {
        super((Class<Object>) getter.getReturnType());
        this.bean = bean;
        this.getter = getter;
        StarBeanProperty annotation = getter.getAnnotation(StarBeanProperty.class);
        setName(annotation.link().isEmpty() ? getter.getName().substring(3).replaceFirst("Input$", "") : annotation.link());
        setDisplayName(annotation.display());
        setShortDescription(annotation.hint());
        setHidden(annotation.hidden());
        setExpert(annotation.expert());
    }

    @Override
    public boolean canRead() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return writeAllowed;
    }

    public void setWriteAllowed(boolean writeAllowed) {
        this.writeAllowed = writeAllowed;
    }

    @Override
    public Object getValue() throws IllegalAccessException, InvocationTargetException {
        return getter.invoke(bean);
    }

    /** Writes through the matching setter, else through set(name, value); a number out of bounds is refused. */
    @Override
    public void setValue(Object value) throws IllegalAccessException, InvocationTargetException {
        if (!writeAllowed) {
            throw new IllegalAccessException(getName() + " is read-only");
        }
        StarBeanBounded bounds = getter.getAnnotation(StarBeanBounded.class);
        if (bounds != null && (((Number) value).doubleValue() < bounds.min() || ((Number) value).doubleValue() > bounds.max())) {
            throw new IllegalArgumentException(getName() + " must lie in " + bounds.min() + ".." + bounds.max());
        }
        Method setter = findSetter("set" + getter.getName().substring(3));
        setter = setter != null ? setter : findSetter("set" + getName());
        if (setter != null) {
            setter.invoke(bean, value);
        } else {
            bean.set(getName(), value);
        }
    }

    private Method findSetter(String name) {
        try {
            return bean.getClass().getMethod(name, getter.getReturnType());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
