package brain.tab;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Server side proxy. The tab list is only drawn on the client, so the server has nothing to do.
 */
public class CommonProxy {

    /**
     * Called from TabMod.preInit once the channel exists; nothing to set up on this side.
     */
    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
    }
}
