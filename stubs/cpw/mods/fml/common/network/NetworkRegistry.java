package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Stand-in for Forge 1.7.10's NetworkRegistry; Forge's repository isn't reachable here. */
public enum NetworkRegistry {
    INSTANCE;

    /**
     * Name ignored; Forge registers the channel under it.
     */
    public SimpleNetworkWrapper newSimpleChannel(String channelName) {
        return new SimpleNetworkWrapper();
    }
}
