package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Stand-in for Forge 1.7.10's MinecraftForge; Forge's repository isn't reachable here. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
