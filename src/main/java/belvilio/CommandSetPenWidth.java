/*
 * Sets a BasicStroke of the stored width; this.width is needed because the parameter width, the
 * panel width, hides the field.
 */
package belvilio;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

public class CommandSetPenWidth extends Command {
    private int width;

    public CommandSetPenWidth(int width) {
        this.width = width;
    }

    public void doCommand(Graphics2D g, int width, int height) {
        g.setStroke(new BasicStroke(this.width));
    }
}
