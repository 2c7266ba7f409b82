package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for Forge 1.7.10's mod loader, which is part of the game: Forge's repository isn't
 * reachable here. Loads one mod class as the game's client does.
 */
public class Loader {

    /**
     * Creates the mod, fills its {@link SidedProxy} fields with the client side class, then calls
     * its {@link Mod.EventHandler} methods with the preInit and then the init event.
     */
    public static Object loadMod(Class<?> modClass) throws Exception {
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass + " has no @Mod");
        }
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                // Always the client class; Forge picks clientSide or serverSide by the running
                // side.
                field.set(mod, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
