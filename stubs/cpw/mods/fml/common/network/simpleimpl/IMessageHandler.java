package cpw.mods.fml.common.network.simpleimpl;

/** Stand-in for Forge 1.7.10's IMessageHandler; Forge's repository isn't reachable here. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
