/*
 * Main window holding a settings tab and an info tab, with a File menu whose Quit item exits.
 * Closing the window also exits.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;

class MyFrame extends JFrame {

	/**
	 * Both panels are built as field initializers, so they exist before the constructor adds them
	 * as tabs.
	 */
	Creation_Panel new_Creation_Panel = new Creation_Panel();
	Info_Panel new_Info_Panel = new Info_Panel();

	JTabbedPane tp= new JTabbedPane();

	MyFrame(String title) {

		super(title);
		
		tp.addTab( "Settings", new_Creation_Panel);
		tp.addTab( "Info", new_Info_Panel);

		JMenuBar bar = new JMenuBar();
		JMenu menu = new JMenu("File");
		JMenuItem item = new JMenuItem("Quit");
		item.addActionListener(new QuitListener(this));

		bar.add(menu);
		menu.add(item);
		setJMenuBar(bar);

		setLayout(new BorderLayout());

		getContentPane().add(tp, BorderLayout.CENTER);
		
		// Places the window at 300,300 with a size of 300 by 420.
		setLocation(300, 300);
		setSize(300, 420);

		// Closing the window ends the JVM, just as Quit does.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
    }
}
