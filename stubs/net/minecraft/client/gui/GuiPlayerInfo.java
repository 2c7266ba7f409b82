package net.minecraft.client.gui;

/** Stand-in for Minecraft 1.7.10's tab list entry, which is on no registry reached here. */
public class GuiPlayerInfo {
    /** The player's name. */
    public final String field_78831_a;

    public GuiPlayerInfo(String name) {
        field_78831_a = name;
    }
}
