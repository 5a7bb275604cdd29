/*
 * Window base class with a shared grid-bag content pane and a menu bar filled by addMenuItem.
 * Subclasses add menus and panels, then call setSize, which attaches the bar. Every item's action
 * reaches menuItemSelected through a DTFrameMenuListener, and subclasses override
 * menuItemSelected; closing the window ends the program.
 */
package belvilio;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class DTFrame extends JFrame {

    GridBagLayout gbLayout = new GridBagLayout();
    GridBagConstraints gbConstraints = new GridBagConstraints();
    JMenuBar menuBar = new JMenuBar();

    public DTFrame() {
        super();

        getContentPane().setLayout(gbLayout);
        gbConstraints.weightx = 100;
        gbConstraints.weighty = 100;
        gbConstraints.insets = new Insets(1, 2, 1, 2);

        setTitle("DrawingTool");
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                System.exit(0);
            }
        });
    }

    public void setSize(int width, int height) {
        super.setSize(width, height);
        // A bar with no menus is never attached; it stays off the frame until setSize runs again.
        if (menuBar.getMenuCount() > 0)
            setJMenuBar(menuBar);
    }

    public void menuItemSelected(JMenuItem mi) {
        System.out.println("'menuItemSelected' method required");
    }

    public JMenuItem addMenuItem(String menuName, String itemName) {
        JMenu menu = null;
        int i;
        // Linear search by label; if the loop reaches the end, a new menu is appended. This
        // includes an empty bar, where menu is still null.
        for (i = 0; i < menuBar.getMenuCount(); i++) {
            menu = menuBar.getMenu(i);
            if (menuName.equals(menu.getText())) {
                break;
            }
        }

        if (i == menuBar.getMenuCount()) {
            menu = new JMenu(menuName);
            menuBar.add(menu);
        }

        JMenuItem menuItem = new JMenuItem(itemName);
        menuItem.addActionListener(new DTFrameMenuListener(this));
        menu.add(menuItem);

        return menuItem;
    }

    public SketchPadPanel addPanel(SketchPadPanel panel,
        int row, int col, int width, int height) {

        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.weightx = 500;
        gbConstraints.weighty = 500;
        // Row and column are 1-based; weights are raised to 500 here and reset to 100 below
        // because the constraints object is shared with later additions.
        gbConstraints.gridx = col - 1;
        gbConstraints.gridy = row - 1;
        gbConstraints.gridwidth = width;
        gbConstraints.gridheight = height;
        gbLayout.setConstraints(panel, gbConstraints);
        getContentPane().add(panel);

        gbConstraints.weightx = 100;
        gbConstraints.weighty = 100;

        return panel;
    }

}
