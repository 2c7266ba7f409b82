package net.minecraft.util;

/** Stand-in for Minecraft 1.7.10's StringUtils, which is on no registry reached here. */
public class StringUtils {

    /** Drops each § and the code character after it. */
    public static String func_76338_a(String text) {
        return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
