package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;

/** Stand-in for Minecraft 1.7.10's client player, which is on no registry reached here. */
public class EntityClientPlayerMP {
    /** The connection to the server. */
    public NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();
}
