/*
 * Sets the stored colour on the Graphics2D, so only commands drawn after it in the same pass use
 * it.
 */
package belvilio;

import java.awt.Color;
import java.awt.Graphics2D;

public class CommandSetColor extends Command {
    private Color color;

    public CommandSetColor(Color color) {
        this.color = color;
    }

    public void doCommand(Graphics2D g, int width, int height) {
        g.setColor(color);
    }
}
