package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Stand-in for the Minecraft 1.7.10 client, which is on no registry reached here. It has no window:
 * the caller runs the game loop with {@link #runScheduledTasks()} and posts the overlay events.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    /** The player, null until a world is joined. */
    public EntityClientPlayerMP field_71439_g;
    public FontRenderer field_71466_p = new FontRenderer();
    /** Display width and height in pixels. */
    public int field_71443_c = 1920;
    public int field_71440_d = 1080;
    private final TextureManager textureManager = new TextureManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Queues a task for the game loop's thread; safe from any thread. */
    public void func_152344_a(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks, as the game loop does at the start of a frame. */
    public void runScheduledTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
