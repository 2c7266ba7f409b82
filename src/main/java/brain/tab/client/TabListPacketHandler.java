/*
 * Applies a server tab list packet on the client. The network callback only queues work onto the
 * client thread. That work stores the packet's URLs, replaces the shared player list and requests
 * a face for each entry.
 */
package brain.tab.client;

import brain.tab.gui.GuiEvents;
import brain.tab.gui.PlayerLayer;
import brain.tab.gui.utils.TabHeadRenderer;
import brain.tab.network.TabListPacket;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

@SideOnly(Side.CLIENT)
@GradleSideOnly(GradleSide.CLIENT)
public class TabListPacketHandler implements IMessageHandler<TabListPacket, IMessage> {

    @Override
    public IMessage onMessage(final TabListPacket message, MessageContext ctx) {
        // The Runnable moves the changes to the client thread, where the renderer also reads the
        // shared state.
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                applyPacket(message);
            }
        });
        return null;
    }

    private static void applyPacket(TabListPacket message) {
        // The comparison must happen before setUrls, because afterwards the stored and incoming
        // URLs are always equal.
        boolean urlChanged = !message.getUrl().equals(ClientTabData.getUrl())
                || !message.getUrlRu().equals(ClientTabData.getUrlRu());
        ClientTabData.setUrls(message.getUrl(), message.getUrlRu());

        // The list is replaced, not merged. Setting hasServerData makes even an empty packet the
        // list to render.
        GuiEvents.players.clear();
        GuiEvents.hasServerData = true;

        if (urlChanged) {
            // The icon cache is kept unless either URL changed.
            GuiEvents.icons.clear();
        }

        for (TabListPacket.Entry entry : message.getEntries()) {
            GuiEvents.players.add(new PlayerLayer(entry.name, entry.suffix, entry.group));
            TabHeadRenderer.requestFace(entry.name);
        }
    }
}
