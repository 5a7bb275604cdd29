/*
 * Draws on a 400 by 400 pad: a square traced by four forward steps and right turns, then, after a
 * pen-up move, a 3-wide red circle and filled square, then black text.
 */
import java.awt.Color;

import belvilio.DrawingTool;
import belvilio.SketchPad;

public class DrawingExample {
    public static void main(String[] args) {
        DrawingTool pen = new DrawingTool(new SketchPad(400, 400));

        // A square with its corner at the centre.
        for (int i = 0; i < 4; i++) {
            pen.forward(100);
            pen.turnRight(90);
        }

        pen.up();
        pen.move(-100, -80);
        pen.down();
        pen.setColor(Color.red);
        pen.setWidth(3);
        pen.drawCircle(50);
        pen.fillRect(30, 30);

        pen.up();
        pen.move(-150, 150);
        pen.setColor(Color.black);
        pen.drawString("Hello, DrawingTool");
    }
}
