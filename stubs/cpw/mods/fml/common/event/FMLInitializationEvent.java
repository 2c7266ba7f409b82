package cpw.mods.fml.common.event;

/** Stand-in for Forge 1.7.10's init event; Forge's repository isn't reachable here. */
public class FMLInitializationEvent {
}
