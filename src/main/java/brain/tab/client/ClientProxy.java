/*
 * Client-side proxy setup. In pre-initialization it registers the handler for the incoming tab
 * list packet on the client side with discriminator 0. In initialization it subscribes the overlay
 * handler that replaces the vanilla player list.
 */
package brain.tab.client;

import brain.tab.CommonProxy;
import brain.tab.network.TabChannel;
import brain.tab.network.TabListPacket;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.common.MinecraftForge;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

@GradleSideOnly(GradleSide.CLIENT)
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The registration sits in preInit, so it is in place before the later init phase runs.
        TabChannel.INSTANCE.registerMessage(TabListPacketHandler.class, TabListPacket.class, 0, Side.CLIENT);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ClientTabHandler());
    }
}
