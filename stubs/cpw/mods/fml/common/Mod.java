package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge 1.7.10's Mod annotation; Forge's repository isn't reachable here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    /** Marks a method that the loader calls with a lifecycle event. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
