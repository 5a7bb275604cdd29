/*
 * Records a rectangle by centre and size and fills it when doCommand runs, using the same corner
 * arithmetic as the outline.
 */
package belvilio;

import java.awt.Graphics2D;

public class CommandFillRect extends Command {
    private double x, y, bbwidth, bbheight;

    public CommandFillRect(double x, double y, double bbwidth, double bbheight) {
        this.x = x;
        this.y = y;
        this.bbwidth = bbwidth;
        this.bbheight = bbheight;
    }

    // The bounding box is centred on the point.
    public void doCommand(Graphics2D g, int width, int height) {
        // The corner is half a box out each way, y + half the height being the top with y upward;
        // 20 by 20 at (-60, 60) gives (-70, 70).
        g.fillRect(round(adjustX(x - bbwidth / 2, width)), round(adjustY(y + bbheight / 2, height)),
            round(bbwidth), round(bbheight));
    }
}
