package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for LWJGL 2's GL11: the real one needs an OpenGL context and x86 natives. It draws
 * nothing and keeps the translate/scale matrix so that a point can be mapped to the screen.
 */
public final class GL11 {
    public static final int GL_QUADS = 7;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;

    /** Offset x, y and scale x, y. */
    private static double[] matrix = {0, 0, 1, 1};
    private static final Deque<double[]> stack = new ArrayDeque<double[]>();

    public static void glPushMatrix() {
        stack.push(matrix.clone());
    }

    /**
     * An empty stack throws here; OpenGL only records a stack-underflow error.
     */
    public static void glPopMatrix() {
        matrix = stack.pop();
    }

    public static void glTranslated(double x, double y, double z) {
        matrix[0] += matrix[2] * x;
        matrix[1] += matrix[3] * y;
    }

    public static void glScaled(double x, double y, double z) {
        matrix[2] *= x;
        matrix[3] *= y;
    }

    public static double screenX(double x) {
        return matrix[0] + matrix[2] * x;
    }

    public static double screenY(double y) {
        return matrix[1] + matrix[3] * y;
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glTexCoord2f(float s, float t) {
    }

    public static void glVertex2f(float x, float y) {
    }
}
