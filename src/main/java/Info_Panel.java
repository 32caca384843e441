/*
 * Tab showing one line of version text.
 */
import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

class Info_Panel extends JPanel {

	JTextArea infotxt = new JTextArea();
	
	Info_Panel() {

		// Disabled so the text cannot be edited.
		infotxt.setEnabled(false);
		infotxt.insert("FPS_Limiter GUI v.:0.1 (made by sample_dev)", 0);
		setLayout(new BorderLayout());
		add(infotxt);

    }

}
