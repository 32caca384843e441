/*
 * Tests a Creation_Panel by clicking its buttons and setting its fields, then checking the panel's
 * fields, the batch file it writes, or what it prints. ChosenFile replaces the file dialog with a
 * fixed answer. setUp points recent_dir at a temporary folder and creates game.exe there. The
 * tests start from the panel's initial state: "none" in the name and path fields, an empty
 * game_path and both toggles not yet clicked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JFileChooser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Creation_PanelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	Creation_Panel panel = new Creation_Panel();
	File exe;

	/** Selects the given file, then answers the given option, without showing a dialog. */
	static class ChosenFile extends JFileChooser {

		final File file;
		final int option;

		ChosenFile(File file, int option) {
			this.file = file;
			this.option = option;
		}

		/**
		 * The file is selected even when a cancel option is returned, so a passing cancel test
		 * shows that the panel ignores the selection unless the option is APPROVE_OPTION.
		 */
		public int showOpenDialog(Component parent) {
			setSelectedFile(file);
			return option;
		}

	}

	@Before
	public void setUp() throws Exception {
		// Batch files then land in the rule's folder, which is deleted after each test.
		panel.recent_dir = folder.getRoot().getPath();
		exe = folder.newFile("game.exe");
	}

	@Test
	public void createBatWritesOneStartLineIntoRecentDir() throws Exception {
		panel._fileChooser = new ChosenFile(exe, JFileChooser.APPROVE_OPTION);
		panel.bt_open.doClick();
		panel.cAuswahl.setSelectedItem("OGL");
		panel.ed_fps.setText("60");
		panel.bt_logging.doClick();
		panel.bt_osd.doClick();
		panel.bt_run.doClick();

		String full = "start " + panel.recent_dir + "\\\"FPS_Limiter.exe /r:OGL /f:60 /x:ON /l:ON \""
			+ exe.getPath();
		// Inserts a quote after the ninth character, which is "start " plus the first three
		// characters of recent_dir; with a root of "/tmp/x" the text becomes start /tm"p/x....
		String expected = full.substring(0, 9) + "\"" + full.substring(9);
		File bat = new File(panel.recent_dir, "game.exe.limited.bat");
		assertEquals(expected, new String(Files.readAllBytes(bat.toPath())));
	}

	@Test
	public void secondClickSetsTogglesBackToOffAndOsdPrintsEachFlag() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush sends each println straight into the buffer; the finally block restores stdout
		// even if an assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			panel.bt_logging.doClick();
			panel.bt_osd.doClick();
			assertEquals("/l:ON", panel.logging_enabled);
			assertEquals("/x:ON", panel.osd_enabled);
			panel.bt_logging.doClick();
			panel.bt_osd.doClick();
		} finally {
			System.setOut(out);
		}
		assertEquals("/l:OFF", panel.logging_enabled);
		assertEquals("/x:OFF", panel.osd_enabled);
		String n = System.lineSeparator();
		// Only the OSD clicks print, one line per click, so the logging clicks add nothing here.
		assertEquals("/x:ON" + n + "/x:OFF" + n, printed.toString());
	}

	@Test
	public void chooserCancelChangesNothing() {
		panel._fileChooser = new ChosenFile(exe, JFileChooser.CANCEL_OPTION);
		panel.bt_open.doClick();

		assertEquals("none", panel.ed_nam.getText());
		assertEquals("none", panel.ed_path.getText());
		assertEquals("", panel.game_path);
	}

	@Test
	public void nonIntegerFpsThrowsAndWritesNoFile() {
		panel.ed_fps.setText("sixty");
		try {
			panel.bt_run.doClick();
			fail("no NumberFormatException");
		} catch (NumberFormatException e) {
			// With no file opened the name stays "none", so this is the file a run would have
			// written.
			assertFalse(new File(panel.recent_dir, "none.limited.bat").exists());
		}
	}

}
