/**
 * Entry point: builds the titled main frame, which shows itself.
 */
class FLGUI {

	public static void main(String[] args) {

		new MyFrame("FPS_Limiter GUI");

	}

}
