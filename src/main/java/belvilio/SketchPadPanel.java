/*
 * Canvas that records each drawing call as a Command in a synchronized list and replays the whole
 * list on every paint, so the picture survives repaints and resizes. Shape calls append, request a
 * repaint and then sleep the caller for the delay to animate. setColor and setPenWidth only
 * append, and drawString does not wait. List order is drawing order.
 */
package belvilio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

public class SketchPadPanel extends JPanel {
    private long delay;
    private List commands =
        Collections.synchronizedList(new LinkedList());
    private int counter;

    public SketchPadPanel() {
        this(125);
    }

    public SketchPadPanel(long dly) {
        super();
        setDoubleBuffered(true);
        setBackground(Color.white);
        delay = dly;
    }

    public final synchronized void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The list must be locked by hand while iterating, since drawing calls from other threads
        // may append during a paint.
        synchronized(commands) {
            Iterator iter = commands.iterator();
            while (iter.hasNext()) {
                Command command = (Command)iter.next();
                // Each command gets the current size so it can map center-origin coordinates to
                // pixels at paint time.
                command.doCommand((Graphics2D)g,getWidth(),getHeight());
            }
        }
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setColor(Color color) {
        commands.add(new CommandSetColor(color));
    }

    public void setPenWidth(int width) {
        commands.add(new CommandSetPenWidth(width));
    }

    public void drawLine(double x1, double y1, double x2, double y2) {
        commands.add(new CommandDrawLine(x1,y1,x2,y2));
        repaint();
        doDelay();
    }

    public void drawString(String text, double x, double y) {
        commands.add(new CommandDrawString(text,x,y));
        repaint();
    }

    public void drawCircle(double x, double y, double radius) {
        commands.add(new CommandDrawCircle(x,y,radius));
        repaint();
        doDelay();
    }

    public void drawOval(double x, double y, double bbwidth,
        double bbheight) {

        commands.add(new CommandDrawOval(x, y, bbwidth, bbheight));
        repaint();
        doDelay();
    }

    public void fillOval(double x, double y, double bbwidth,
        double bbheight) {

        commands.add(new CommandFillOval(x, y, bbwidth, bbheight));
        repaint();
        doDelay();
    }

    public void drawRect(double x, double y, double bbwidth,
        double bbheight) {

        commands.add(new CommandDrawRect(x, y, bbwidth, bbheight));
        repaint();
        doDelay();
    }

    public void fillRect(double x, double y, double bbwidth,
        double bbheight) {

        commands.add(new CommandFillRect(x, y, bbwidth, bbheight));
        repaint();
        doDelay();
    }

    private void doDelay() {
        // Sleeps the calling thread, not the paint thread. A delay of 0 skips sleeping, and an
        // interrupt just ends the wait early.
        if (delay != 0) {
            try {
                Thread.currentThread().sleep(delay);
            }
            catch (InterruptedException ex) {
            }
        }
    }

    /**
     * Same mapping as Command's: width 300 turns x = -50 into 100.
     */
    private double adjustX(double x) {
        return x + (getWidth() / 2.0);
    }

    private double adjustY(double y) {
        return (getHeight() / 2.0) - y;
    }

    private int round(double x) {
        if (x >= 0)
            return (int) (0.5 + x);
        else
            return -(int) (0.5 - x);
    }
}
