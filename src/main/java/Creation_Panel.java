/*
 * Builds the settings tab and writes a Windows batch file that starts FPS_Limiter.exe from the
 * working directory with renderer, fps, OSD and logging flags and the chosen game path. The string
 * fields are shared state: the logging toggle, OsdToggleListener and FileChooserListener overwrite
 * them, and the create button reads them when it builds the command. An executable should be
 * chosen first, or the name stays "none" and the quoted path is empty.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

class Creation_Panel extends JPanel {

	/**
	 * The selected entry is prefixed with "/r:" to form the renderer flag.
	 */
	String[] choice = {"D3D9", "OGL", "D3D8"};

	JComboBox cAuswahl = new JComboBox(choice);

	JPanel topleft = new JPanel();
	JPanel topleftframe = new JPanel();
	JPanel cho_container = new JPanel();
	JPanel nam_container = new JPanel();
	JPanel fps_container = new JPanel();
	JPanel set_container = new JPanel();
	JPanel but_container = new JPanel();
	JPanel path_container = new JPanel();

	JLabel lb_cho = new JLabel("choose:");
	JLabel lb_nam = new JLabel("name");
	JLabel lb_path = new JLabel("path");
	JLabel lb_fps = new JLabel("maximum fps");

	JTextField ed_nam = new JTextField("none", 12);
	JTextField ed_path = new JTextField("none", 24);
	JTextField ed_fps = new JTextField("30", 8);

	JButton bt_run = new JButton("create bat");
	JButton bt_open = new JButton("search executable");

	JToggleButton bt_logging = new JToggleButton("logging");
	JToggleButton bt_osd = new JToggleButton("OSD");

	JFileChooser _fileChooser = new JFileChooser();

	/**
	 * Reassigned on each click and closed right after that click's write.
	 */
	private PrintWriter ausgabeDatei;

	/**
	 * Defaults to D3D9, logging off and OSD off; renderer is recomputed from the combo box on
	 * every click.
	 */
	String renderer = "/r:D3D9";
	String logging_enabled = "/l:OFF";
	String osd_enabled = "/x:OFF";
	/**
	 * Stays empty until the chooser approves a file.
	 */
	String game_path = "";
	/**
	 * Working directory at startup; it serves as both the location of FPS_Limiter.exe in the
	 * command and the folder the batch file is written to.
	 */
	String recent_dir = System.getProperty("user.dir");
	String batcode;

	Creation_Panel() {
		// Disabled so that only the file chooser sets the name and path.
		ed_nam.setEnabled(false);
		ed_path.setEnabled(false);

		topleftframe.setLayout(new BorderLayout());
		// With a nonzero row count the column count is derived: 10 components over 10 rows gives
		// one column.
		topleft.setLayout(new GridLayout(10, 3));
		cho_container.setLayout(new FlowLayout());
		path_container.setLayout(new BorderLayout());
		nam_container.setLayout(new BorderLayout());
		fps_container.setLayout(new BorderLayout());
		set_container.setLayout(new FlowLayout());
		but_container.setLayout(new FlowLayout());


		cho_container.add(lb_cho);
		cho_container.add(cAuswahl);

		path_container.add(lb_path, BorderLayout.CENTER);

		nam_container.add(lb_nam, BorderLayout.CENTER);

		fps_container.add(lb_fps, BorderLayout.CENTER);

		set_container.add(bt_logging);
		set_container.add(bt_osd);

		but_container.add(bt_run);

		topleft.add(cho_container);
		topleft.add(nam_container);
		topleft.add(ed_nam);
		topleft.add(path_container);
		topleft.add(ed_path);
		topleft.add(bt_open);
		topleft.add(fps_container);
		topleft.add(ed_fps);
		topleft.add(set_container);
		topleft.add(but_container);

		// With one child, GridLayout derives (1 + 1 - 1) / 1 = 1 column, so topleftframe fills the
		// panel.
		setLayout(new GridLayout(1, 2));

		topleftframe.add(topleft, BorderLayout.CENTER);
		// Empty panels on three sides act as margins; the south side is left empty.
		topleftframe.add(new JPanel(), BorderLayout.WEST);
		topleftframe.add(new JPanel(), BorderLayout.NORTH);
		topleftframe.add(new JPanel(), BorderLayout.EAST);

		add(topleftframe);

		setVisible(true);

		bt_run.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent event) {
					try {

						// Selecting "OGL" gives "/r:OGL".
						renderer = "/r:" + cAuswahl.getSelectedItem();
						// If recent_dir is "C:\tools", the first nine characters are "start C:\",
						// so the inserted quote follows that prefix. The last character removed is
						// the quote after game_path. An fps entry that is not an integer throws
						// NumberFormatException before the file is opened, and the IOException
						// handler does not catch it.
						batcode = ("start " + recent_dir + "\\\"" + "FPS_Limiter.exe "

																			   + renderer + " /f:"
																			   + Integer.parseInt(ed_fps.getText()) + " "
																			   + osd_enabled + " "
																			   + logging_enabled + " "
																			   + "\"" + game_path + "\"");

						// insert a quote after the first nine characters and drop the last character
						batcode = (batcode.substring(0, 9) + "\"" + batcode.substring(9, batcode.length() - 1));

						// The file is named after the chosen executable, so "game.exe" gives
						// "game.exe.limited.bat"; FileWriter replaces any existing file of that
						// name.
						ausgabeDatei = new PrintWriter(new FileWriter(recent_dir

																	  + File.separator + ed_nam.getText() + ".limited.bat"));

						ausgabeDatei.write(batcode);
						ausgabeDatei.close();
					} catch(IOException e) {
						System.err.println("Dateifehler " + e.toString());
						System.exit(1);
					}

				}

			});

		bt_logging.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent event) {

					// Both checks read the state after the click, so the flag always matches the
					// button.
					if(bt_logging.isSelected()) {
						logging_enabled = "/l:ON";
					}
					if(!bt_logging.isSelected()) {
						logging_enabled = "/l:OFF";
					}

				}

			});

		bt_osd.addActionListener(new OsdToggleListener(this));

		bt_open.addActionListener(new FileChooserListener(this));

	}

};
