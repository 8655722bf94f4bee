// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps registered objects and calls each of their public @SubscribeEvent methods whose one
 * parameter type accepts the posted event, in registration order. Once an event is canceled,
 * the remaining listeners are skipped.
 */
public class EventBus {

    private final Map<Object, List<Method>> listeners = new IdentityHashMap<Object, List<Method>>();
    private final List<Object> order = new ArrayList<Object>();

    public void register(Object target) {
        if (listeners.containsKey(target)) {
            return;
        }
        List<Method> methods = new ArrayList<Method>();
        for (Method m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                m.setAccessible(true);
                methods.add(m);
            }
        }
        listeners.put(target, methods);
        order.add(target);
    }

    public void unregister(Object target) {
        if (listeners.remove(target) != null) {
            for (int i = 0; i < order.size(); i++) {
                if (order.get(i) == target) {
                    order.remove(i);
                    break;
                }
            }
        }
    }

    /** Calls the listeners; returns true when the event ends up canceled. */
    public boolean post(Event event) {
        for (Object target : new ArrayList<Object>(order)) {
            List<Method> methods = listeners.get(target);
            if (methods == null) {
                continue;
            }
            for (Method m : methods) {
                // Forge still calls listeners marked receiveCanceled and orders listeners by
                // priority; this stub does neither.
                if (event.isCanceled()) {
                    return true;
                }
                if (!m.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    m.invoke(target, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
