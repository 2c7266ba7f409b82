package brain.tab;

import brain.tab.network.TabChannel;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * The modid is also the domain of the mod's textures, e.g. {@code new ResourceLocation("tab", "up2.png")}.
 */
@Mod(modid = "tab")
public class TabMod {

    /**
     * The loader sets this before any event handler runs: the client class on a client,
     * CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "brain.tab.client.ClientProxy", serverSide = "brain.tab.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The channel must exist before the proxy registers its packet on it.
        TabChannel.init();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
