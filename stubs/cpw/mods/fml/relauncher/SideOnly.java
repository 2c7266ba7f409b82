package cpw.mods.fml.relauncher;

/** Stand-in for Forge 1.7.10's SideOnly marker; Forge's repository isn't reachable here. */
public @interface SideOnly {
    Side value();
}
