package net.minecraft.client.renderer.texture;

/** Stand-in for Minecraft 1.7.10's texture type, which is on no registry reached here. */
public interface ITextureObject {
}
