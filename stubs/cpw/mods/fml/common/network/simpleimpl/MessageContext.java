package cpw.mods.fml.common.network.simpleimpl;

/** Stand-in for Forge 1.7.10's MessageContext; Forge's repository isn't reachable here. */
public class MessageContext {
}
