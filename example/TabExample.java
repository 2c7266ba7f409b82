import brain.tab.TabMod;
import brain.tab.client.ClientTabData;
import brain.tab.network.TabChannel;
import brain.tab.network.TabListPacket;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Plays the game's and the server's part for the mod, with the stand-ins of stubs/.
 * Arguments: url urlRu name|suffix|group...
 */
public class TabExample {

    /**
     * Arguments after the two URLs are players; each is sent as a server entry and also added to
     * the vanilla list.
     */
    public static void main(String[] args) throws Exception {
        Loader.loadMod(TabMod.class);
        Minecraft mc = Minecraft.func_71410_x();
        // The vanilla list lives on the player's connection, so the player must exist before names
        // are added to it.
        mc.field_71439_g = new EntityClientPlayerMP();
        List<TabListPacket.Entry> entries = new ArrayList<TabListPacket.Entry>();
        for (int i = 2; i < args.length; i++) {
            // The two appended bars and the -1 limit fill missing fields with empty strings: "Bob"
            // splits into "Bob", "" and "".
            String[] parts = (args[i] + "||").split("\\|", -1);
            entries.add(new TabListPacket.Entry(parts[0], parts[1], parts[2]));
            mc.field_71439_g.field_71174_a.field_147303_b.add(new GuiPlayerInfo(parts[0]));
        }
        // Faces requested before the server's list come from the given URLs, not the built-in hosts.
        ClientTabData.setUrls(args[0], args[1]);

        System.out.println("Before the server's list (vanilla fallback):");
        printFrame(frame());

        TabChannel.INSTANCE.sendToAll(new TabListPacket(args[0], args[1], entries));
        // Only the last frame's result is printed.
        boolean replaced = false;
        // Two seconds of frames, long enough for faces from a local server to arrive.
        for (int i = 0; i < 40; i++) {
            replaced = frame();
            Thread.sleep(50);
        }
        System.out.println("After the server's list:");
        printFrame(replaced);
    }

    /** Runs the scheduled tasks, then posts the overlay event; true when the vanilla list was replaced. */
    private static boolean frame() {
        Minecraft mc = Minecraft.func_71410_x();
        // Cleared so printFrame shows only what this frame drew and bound.
        mc.field_71466_p.drawn.clear();
        mc.func_110434_K().bound.clear();
        mc.runScheduledTasks();
        return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.PLAYER_LIST));
    }

    private static void printFrame(boolean replaced) {
        Minecraft mc = Minecraft.func_71410_x();
        System.out.println("  vanilla list replaced: " + replaced);
        for (String text : mc.field_71466_p.drawn) {
            System.out.println("  text " + text);
        }
        TextureManager textures = mc.func_110434_K();
        System.out.println("  textures bound: " + textures.bound);
    }
}
