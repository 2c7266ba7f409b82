package cpw.mods.fml.relauncher;

/** Stand-in for Forge 1.7.10's Side; Forge's repository isn't reachable here. */
public enum Side {
    CLIENT,
    SERVER
}
