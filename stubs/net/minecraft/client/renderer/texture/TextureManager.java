package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for Minecraft 1.7.10's TextureManager, which is on no registry reached here. Keeps the
 * textures registered with it and records each texture bound.
 */
public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    public void func_110577_a(ResourceLocation location) {
        bound.add(location);
    }

    /** Registers a dynamic texture under a location made from the name. */
    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        // Minecraft appends a per-name counter; here repeat names overwrite.
        ResourceLocation location = new ResourceLocation("minecraft", "dynamic/" + name);
        textures.put(location, texture);
        return location;
    }

    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }
}
