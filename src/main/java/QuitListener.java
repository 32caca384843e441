/*
 * Ends the JVM with status 0 when its menu item is chosen.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuitListener implements ActionListener {

	final MyFrame frame;

	QuitListener(MyFrame frame) {
		this.frame = frame;
	}

	public void actionPerformed (ActionEvent event) {
		System.exit(0);
    }

}
