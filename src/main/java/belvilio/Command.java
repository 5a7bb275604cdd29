/*
 * Base for drawing commands replayed on each paint; its helpers map center-origin, y-up
 * coordinates to pixels.
 */
package belvilio;

import java.awt.Graphics2D;

public abstract class Command {

    public abstract void doCommand(Graphics2D g, int width, int height);

    protected double adjustX(double x, int width) {
        return x + (width / 2.0);
    }

    protected double adjustY(double y, int height) {
        return (height / 2.0) - y;
    }

    /**
     * Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3.
     */
    protected int round(double x) {
        if (x >= 0)
            return (int) (0.5 + x);
        else
            return -(int) (0.5 - x);
    }
}
