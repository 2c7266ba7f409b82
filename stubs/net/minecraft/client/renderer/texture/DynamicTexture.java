package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/** Stand-in for Minecraft 1.7.10's DynamicTexture, which is on no registry reached here; uploads nothing. */
public class DynamicTexture implements ITextureObject {
    public DynamicTexture(BufferedImage image) {
    }
}
