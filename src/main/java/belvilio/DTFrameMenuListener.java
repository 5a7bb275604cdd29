/*
 * Forwards each action event to its frame's menuItemSelected, casting the source to JMenuItem
 * since addMenuItem attaches it only to menu items.
 */
package belvilio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class DTFrameMenuListener implements ActionListener {
    DTFrame myFrame;
    public DTFrameMenuListener(DTFrame frm) {
        myFrame = frm;
    }
    public void actionPerformed(ActionEvent e) {
        myFrame.menuItemSelected((JMenuItem)e.getSource());
    }
}
