/*
 * Records text and its start point; Graphics2D.drawString puts the converted point at the left end
 * of the text's baseline, so the text sits above and right of it.
 */
package belvilio;

import java.awt.Graphics2D;

public class CommandDrawString extends Command {
    private String text;
    private double x, y;

    public CommandDrawString(String text, double x, double y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public void doCommand(Graphics2D g, int width, int height) {
        g.drawString(text, round(adjustX(x, width)), round(adjustY(y, height)));
    }
}
