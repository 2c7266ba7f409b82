package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.7.10's RenderGameOverlayEvent; Forge's repository isn't reachable here. */
public class RenderGameOverlayEvent extends Event {

    /**
     * Only PLAYER_LIST; Forge's enum lists every overlay element.
     */
    public enum ElementType {
        PLAYER_LIST
    }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    /** Posted before the element draws; canceling it keeps the game from drawing it. */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type) {
            super(type);
        }
    }
}
