import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets the OSD flag to match the toggle button, then prints the resulting flag.
 */
class OsdToggleListener implements ActionListener {

	final Creation_Panel panel;

	OsdToggleListener(Creation_Panel panel) {
		this.panel = panel;
	}

	public void actionPerformed (ActionEvent event) {

		if(panel.bt_osd.isSelected()) {
			panel.osd_enabled = "/x:ON";
		}
		if(!panel.bt_osd.isSelected()) {
			panel.osd_enabled = "/x:OFF";
		}
		System.out.println(panel.osd_enabled);

    }

}
