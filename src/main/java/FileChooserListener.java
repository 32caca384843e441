import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Same effect as the panel's own open-button listener: an approved file sets name, path and
 * game_path, and cancel changes nothing.
 */
class FileChooserListener implements ActionListener {

	final Creation_Panel panel;

	FileChooserListener(Creation_Panel panel) {
		this.panel = panel;
	}

	public void actionPerformed (ActionEvent event) {

		int retval = panel._fileChooser.showOpenDialog(panel);

		if(retval == JFileChooser.APPROVE_OPTION) {
			File f = panel._fileChooser.getSelectedFile();
			panel.ed_nam.setText(f.getName());
			panel.ed_path.setText(f.getPath());
			panel.game_path = f.getPath();

		}

    }

}
