import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Sets name, path and game_path from the file that the panel's chooser approves.
 */
class FileChooserListener implements ActionListener {

	final Creation_Panel panel;

	FileChooserListener(Creation_Panel panel) {
		this.panel = panel;
	}

	public void actionPerformed (ActionEvent event) {

		// Cancel or error leaves name, path and game_path unchanged.
		int retval = panel._fileChooser.showOpenDialog(panel);

		if(retval == JFileChooser.APPROVE_OPTION) {
			File f = panel._fileChooser.getSelectedFile();
			panel.ed_nam.setText(f.getName());
			panel.ed_path.setText(f.getPath());
			// The command uses game_path. ed_path only displays it.
			panel.game_path = f.getPath();

		}

    }

}
