package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiPlayerInfo;

/** Stand-in for Minecraft 1.7.10's client connection, which is on no registry reached here. */
public class NetHandlerPlayClient {
    /** The game's own tab list. */
    public List<GuiPlayerInfo> field_147303_b = new ArrayList<GuiPlayerInfo>();
    /** The server's max player count. */
    public int field_147304_c = 20;
}
