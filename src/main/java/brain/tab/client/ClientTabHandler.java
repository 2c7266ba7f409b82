/*
 * Replaces the vanilla player list overlay with the custom tab list whenever there are players to
 * show.
 */
package brain.tab.client;

import brain.tab.gui.GuiEvents;
import brain.tab.gui.utils.ScaleGui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;

@GradleSideOnly(GradleSide.CLIENT)
public class ClientTabHandler {

    @SubscribeEvent
    public void onTabListDraw(RenderGameOverlayEvent.Pre event) {
        if (event.type != RenderGameOverlayEvent.ElementType.PLAYER_LIST) {
            return;
        }

        // The screen scale is refreshed before the empty check, so the scale is current even when
        // vanilla drawing goes ahead.
        ScaleGui.update(ScaleGui.FULL_HD);

        // With no players, the event is left uncanceled and the vanilla list draws instead.
        if (GuiEvents.getActivePlayers().isEmpty()) {
            return;
        }

        event.setCanceled(true);
        GuiEvents.renderTabList();
    }
}
