package brain.tab;

import brain.tab.client.ClientTabData;
import brain.tab.gui.GuiEvents;
import brain.tab.network.TabChannel;
import brain.tab.network.TabListPacket;

import cpw.mods.fml.common.Loader;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** Plays the game's and the server's part for the tests, as the example does. */
final class TestGame {

    /** Nothing listens here, so a face request fails at once and never leaves this machine. */
    static final String NO_FACES = "http://127.0.0.1:1/";

    /**
     * Static, so the mod is loaded once per JVM however many tests call reset.
     */
    private static boolean started;

    /**
     * Loads the mod through the loader on first use; then a connected player whose vanilla tab
     * list holds the names, and no server list yet.
     */
    static void reset(String... vanillaNames) throws Exception {
        if (!started) {
            Loader.loadMod(TabMod.class);
            started = true;
        }
        Minecraft mc = Minecraft.func_71410_x();
        // Runs tasks left by the previous test now, not inside this one.
        mc.runScheduledTasks();
        // A new player drops the previous test's vanilla names.
        mc.field_71439_g = new EntityClientPlayerMP();
        for (String name : vanillaNames) {
            mc.field_71439_g.field_71174_a.field_147303_b.add(new GuiPlayerInfo(name));
        }
        GuiEvents.players.clear();
        GuiEvents.hasServerData = false;
        GuiEvents.icons.clear();
        // Both URLs back to NO_FACES, so a later send with NO_FACES doesn't count as a URL change.
        ClientTabData.setUrls(NO_FACES, NO_FACES);
    }

    /** Sends the list as the server, then runs the client's scheduled tasks. */
    static void send(String url, String urlRu, TabListPacket.Entry... entries) {
        TabChannel.INSTANCE.sendToAll(new TabListPacket(url, urlRu, Arrays.asList(entries)));
        // Whatever the handler queued for the game thread has run when send returns.
        Minecraft.func_71410_x().runScheduledTasks();
    }

    /** One frame: the scheduled tasks, then the overlay event; true when it was canceled. */
    static boolean frame() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71466_p.drawn.clear();
        mc.func_110434_K().bound.clear();
        mc.runScheduledTasks();
        return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.PLAYER_LIST));
    }

    /** The strings the last frame drew, one a line. */
    static String drawn() {
        return String.join("\n", Minecraft.func_71410_x().field_71466_p.drawn);
    }
}
