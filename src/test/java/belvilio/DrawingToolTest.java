/*
 * Checks DrawingTool by rendering: each test makes pen calls on a SketchPadPanel, paints it into
 * an RGB image and samples pixels, with the pen origin at the image centre and y upward. Window
 * layout, speed-menu pauses and width validation are checked directly. JUnit builds a new instance
 * per test, so each test starts with a fresh panel and tool.
 */
package belvilio;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DrawingToolTest {
    static final int WHITE = 0xffffff, BLUE = 0x0000ff, RED = 0xff0000;

    SketchPadPanel panel = new SketchPadPanel(0);
    DrawingTool tool = new DrawingTool(panel);

    // Paints the panel at w by h; the pen's origin is then at pixel (w/2, h/2), y up.
    BufferedImage paint(int w, int h) {
        // Setting the size first fixes the centre that the recorded commands are placed around
        // when paint draws them.
        panel.setSize(w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        panel.paint(g);
        g.dispose();
        return img;
    }

    static int rgb(BufferedImage img, int x, int y) {
        // getRGB returns alpha in the top byte, so masking it makes pixels comparable with the
        // 24-bit constants.
        return img.getRGB(x, y) & 0xffffff;
    }

    /**
     * Scans the inclusive box and returns at the first non-white pixel; text is tested this way
     * because its exact pixels depend on the font.
     */
    static boolean inkIn(BufferedImage img, int x0, int y0, int x1, int y1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                if (rgb(img, x, y) != WHITE)
                    return true;
        return false;
    }

    @Test
    void windowHasTitleSizeMenusAndPanel() {
        SketchPad pad = (SketchPad) SwingUtilities.getWindowAncestor(
            new DrawingTool().getPadPanel());
        SketchPad sized = new SketchPad(300, 200, 0);
        try {
            assertEquals("DrawingTool", pad.getTitle());
            assertEquals(250, pad.getWidth());
            assertEquals(300, sized.getWidth());
            assertEquals(200, sized.getHeight());
            JMenuBar bar = sized.getJMenuBar();
            assertEquals(2, bar.getMenuCount());
            assertEquals("Exit", bar.getMenu(0).getItem(0).getText());
            assertEquals("No Delay", bar.getMenu(1).getItem(3).getText());
            assertEquals(4, bar.getMenu(1).getItemCount());
            assertEquals(sized.getContentPane().getWidth() - 4, sized.pad.getWidth());
            assertEquals(Color.white, sized.pad.getBackground());
        } finally {
            // Disposed in finally so both windows close even when an assertion fails.
            pad.dispose();
            sized.dispose();
        }
    }

    @Test
    void movingDrawsOnlyWithPenDown() {
        tool.up();
        tool.forward(40);
        tool.down();
        tool.move(40, 40);
        tool.move(20);
        tool.home();
        tool.backward(30);
        BufferedImage img = paint(200, 200);
        // (100, 80) is on the pen-up forward path from (0, 0) to (0, 40), so it stays white.
        assertEquals(WHITE, rgb(img, 100, 80));
        // move(40, 40) from (0, 40) draws along pixel row 60 from x 100 to 140.
        assertEquals(BLUE, rgb(img, 120, 60));
        assertEquals(BLUE, rgb(img, 150, 60));
        assertEquals(BLUE, rgb(img, 100, 120));
        assertEquals(WHITE, rgb(img, 100, 90));
    }

    @Test
    void turnsChangeWhereForwardGoes() {
        tool.turnRight(90);
        tool.forward(30);
        tool.turnLeft(90);
        tool.forward(30);
        // turn(90) is expected to turn left: heading up from (30, 30), only a left turn draws
        // through pixel (115, 70).
        tool.turn(90);
        tool.forward(30);
        // Direction 270 points down, so forward(60) from (0, 30) ends at (0, -30), crossing pixel
        // (100, 120).
        tool.setDirection(270);
        tool.forward(60);
        BufferedImage img = paint(200, 200);
        assertEquals(BLUE, rgb(img, 120, 100));
        assertEquals(BLUE, rgb(img, 130, 85));
        assertEquals(BLUE, rgb(img, 115, 70));
        assertEquals(BLUE, rgb(img, 100, 120));
        assertEquals(WHITE, rgb(img, 80, 100));
    }

    @Test
    void shapesStandAroundThePenOnlyWhileDown() {
        tool.drawCircle(30);
        tool.up();
        tool.move(-60, 60);
        tool.down();
        tool.fillRect(20, 20);
        tool.up();
        tool.move(60, 60);
        tool.down();
        tool.drawRect(20, 20);
        tool.up();
        tool.move(-60, -60);
        tool.down();
        tool.drawOval(40, 20);
        tool.up();
        tool.move(60, -60);
        tool.down();
        tool.fillOval(40, 20);
        tool.up();
        tool.move(0, 0);
        // With the pen up this circle must not draw; its right edge would be at pixel (180, 100).
        tool.drawCircle(80);
        BufferedImage img = paint(200, 200);
        assertEquals(BLUE, rgb(img, 130, 100));
        assertEquals(WHITE, rgb(img, 100, 100));
        assertEquals(BLUE, rgb(img, 40, 40));
        // The 20 by 20 outline centred at pixel (160, 40) has its left edge at x 150 and an empty
        // middle.
        assertEquals(BLUE, rgb(img, 150, 40));
        assertEquals(WHITE, rgb(img, 160, 40));
        assertEquals(BLUE, rgb(img, 20, 160));
        assertEquals(WHITE, rgb(img, 40, 160));
        assertEquals(BLUE, rgb(img, 160, 160));
        // (142, 152) lies in the 40 by 20 box around (160, 160) but outside the ellipse: 0.81 +
        // 0.64 = 1.45, above 1.
        assertEquals(WHITE, rgb(img, 142, 152));
        assertEquals(WHITE, rgb(img, 180, 100));
    }

    @Test
    void textStartsAtThePenUpOrDown() {
        tool.drawString("MMMM");
        tool.up();
        tool.move(-80, -40);
        tool.drawString("MMMM");
        BufferedImage img = paint(200, 200);
        // Text starts at the pen point as its baseline, so ink lies up and right of pixel (100,
        // 100), never left of it.
        assertTrue(inkIn(img, 100, 85, 130, 99));
        assertFalse(inkIn(img, 80, 80, 99, 99));
        // Drawn with the pen up: the move to (-80, -40) puts the baseline start at pixel (20,
        // 140).
        assertTrue(inkIn(img, 20, 125, 50, 139));
    }

    @Test
    void colourAndWidthApplyOnlyAfterwards() {
        tool.forward(40);
        tool.turnRight(90);
        tool.setColor(Color.red);
        tool.setWidth(5);
        tool.forward(40);
        RuntimeException e = assertThrows(RuntimeException.class, () -> tool.setWidth(0));
        assertEquals("Width 0 is invalid -- must be >= 1", e.getMessage());
        assertEquals(5, tool.getWidth());
        tool.turnRight(90);
        tool.forward(40);
        BufferedImage img = paint(200, 200);
        assertEquals(BLUE, rgb(img, 100, 80));
        assertEquals(WHITE, rgb(img, 101, 80));
        // Width 5 spreads the red line on row 60 to row 62, which the one-pixel default at (101,
        // 80) would miss.
        assertEquals(RED, rgb(img, 120, 62));
        assertEquals(RED, rgb(img, 142, 80));
    }

    @Test
    void drawingIsReplayedCentredAfterResize() {
        tool.forward(20);
        assertEquals(BLUE, rgb(paint(200, 200), 100, 90));
        BufferedImage img = paint(300, 100);
        // At 300 by 100 the origin moves to pixel (150, 50), so the 20-unit line spans rows 30 to
        // 50.
        assertEquals(BLUE, rgb(img, 150, 40));
        assertEquals(WHITE, rgb(img, 100, 90));
    }

    @Test
    void speedMenuSetsThePause() {
        SketchPad win = new SketchPad(panel);
        try {
            long[] pauses = {250, 125, 5};
            for (int i = 0; i < 3; i++) {
                win.getJMenuBar().getMenu(1).getItem(i).doClick();
                long start = System.nanoTime();
                tool.forward(10);
                // Items 0 to 2 must pause each forward step at least 250, 125 and 5 ms; nanoTime
                // differences are in nanoseconds.
                assertTrue(System.nanoTime() - start >= pauses[i] * 1_000_000);
            }
        } finally {
            win.dispose();
        }
    }

    @Test
    void newToolDrawsInBlue() {
        tool.forward(40);
        assertEquals(BLUE, rgb(paint(200, 200), 100, 80));
    }
}
