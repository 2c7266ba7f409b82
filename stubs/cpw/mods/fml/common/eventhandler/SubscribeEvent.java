package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge 1.7.10's SubscribeEvent; Forge's repository isn't reachable here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
