/*
 * Records a circle's centre and radius; when doCommand runs it draws an oval in a square 2 *
 * radius wide whose corner (x - radius, y + radius) passes through adjustX and adjustY.
 */
package belvilio;

import java.awt.Graphics2D;

public class CommandDrawCircle extends Command {
    private double x, y, radius;

    public CommandDrawCircle(double x, double y, double radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public void doCommand(Graphics2D g, int width, int height) {
        g.drawOval(round(adjustX(x - radius, width)), round(adjustY(y + radius, height)),
            round(2 * radius), round(2 * radius));
    }
}
