package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10's ResourceLocation, which is on no registry reached here. */
public class ResourceLocation {
    private final String domain;
    private final String path;

    /**
     * Unlike Minecraft, which defaults a null domain to minecraft and rejects a null path, this
     * stub keeps both as given.
     */
    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
