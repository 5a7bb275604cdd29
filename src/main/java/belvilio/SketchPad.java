/*
 * Window holding one SketchPadPanel and menus with File > Exit and four speed choices that set the
 * panel's per-shape delay in milliseconds. The menu fields are initialized before any constructor
 * body runs, so the menus exist when setSize attaches the bar.
 */
package belvilio;

import javax.swing.JMenuItem;

public class SketchPad extends DTFrame {
    protected SketchPadPanel pad;

    protected JMenuItem quitFileMI = addMenuItem("File", "Exit");
    protected JMenuItem slowSpeedMI = addMenuItem("Speed", "Slow");
    protected JMenuItem mediumSpeedMI = addMenuItem("Speed", "Medium");
    protected JMenuItem fastSpeedMI = addMenuItem("Speed", "Fast");
    protected JMenuItem noDelaySpeedMI = addMenuItem("Speed", "No Delay");

    public SketchPad(SketchPadPanel p) {
        this(250,250,p);
    }

    /**
     * 125 ms matches the Medium menu choice.
     */
    public SketchPad(int width, int height) {
        // Call normal constructor using default delay factor
        this(width,height,125L);
    }

    public SketchPad(int width, int height, long delay) {
        pad = addPanel(new SketchPadPanel(delay),1,1,1,1);

        setSize(width, height);
        setVisible(true);
    }

    public SketchPad(int width, int height, SketchPadPanel p) {
        pad = addPanel(p,1,1,1,1);

        setSize(width, height);
        setVisible(true);
    }

    public void menuItemSelected(JMenuItem mi) {
        // Items are compared by identity with the fields; an unrecognized item is ignored.
        if (mi == quitFileMI) System.exit(0);
        else if (mi == slowSpeedMI) pad.setDelay(250);
        else if (mi == mediumSpeedMI) pad.setDelay(125);
        else if (mi == fastSpeedMI) pad.setDelay(5);
        else if (mi == noDelaySpeedMI) pad.setDelay(0);
    }
}
