package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge 1.7.10's EventBus; Forge's repository isn't reachable here. */
public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    /** Keeps each {@link SubscribeEvent} method of the target. */
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /** Calls each kept method whose parameter takes the event; true when the event was canceled. */
    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            // Canceled events still reach later handlers; Forge skips them unless receiveCanceled.
            if (methods.get(i).getParameterTypes()[0].isInstance(event)) {
                try {
                    methods.get(i).invoke(targets.get(i), event);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
