package Templet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

/**
 *This class contains all predefined constants used in <code>MenuCanvas </code>
 *like all key constants and all constants related to strings on all screens
 */
public class Constants {
	/**
    *  Canvas size the layout is made for.
	*/
	public static int CANVAS_WIDTH = 240;
	/**
	 * LoadingCanvas only accepts a screen of exactly this size. Any other size shows the
	 * unsupported screen.
	 */
	public static int CANVAS_HEIGHT = 320;
	
	/**
	 *Key codes
	 */
	public static final int UP_KEY = -1;
	/**
	 * Negative codes are device-specific game and soft keys.
	 */
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	/**
	 * Digit keys use their character codes, '0' to '9'.
	 */
	public static final int ZERO_KEY = Canvas.KEY_NUM0;
	public static final int ONE_KEY = Canvas.KEY_NUM1;
	public static final int TWO_KEY = Canvas.KEY_NUM2;
	public static final int THREE_KEY = Canvas.KEY_NUM3;
	public static final int FOUR_KEY = Canvas.KEY_NUM4;
	public static final int FIVE_KEY = Canvas.KEY_NUM5;
	public static final int SIX_KEY = Canvas.KEY_NUM6;
	public static final int SEVEN_KEY = Canvas.KEY_NUM7;
	public static final int EIGHT_KEY = Canvas.KEY_NUM8;
	public static final int NINE_KEY = Canvas.KEY_NUM9;
	public static final int ASTERIC_KEY = Canvas.KEY_STAR;
	public static final int HASH_KEY = Canvas.KEY_POUND;
	public static final int CLEAR_KEY=-8;
	

	/**
	 * String containing string MENU
	 */
	public static final String MENU = "MENU";

	/**
     * to display word profile
     */
    public static final String PROFILE = "PROFILE";
    
    /**
     * to display word Name
     */
	public static final String PROFILE_NAME = "Name";
	
	/**
     * to display word Number
     */
	public static final String CONFERENCE_NUMBER = "Number";
	 
	/**
     * to display word Code
     */ 
	public static final String CONFERENCE_CODE = "Code";
	
	/**
     * to display word Pin
     */
	public static final String LEADER_PIN = "Pin";
	
	/**
     * to display word Notes
     */
	public static final String NOTES = "Notes";

    /**
     * text to display ques no
     */
    public static final String QuizQuesNo = "Ques no: ";

    public static final String CompanyURL = "www.bluefinstudio.example";
	
	/**
	 * All the small letters used and big letter 
	 * to store in array for use at time of charactor compare 
	 * at time of drawing on screen
	 */
	public static final String SMALL_LATTER=" 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
	/**
	 * define charater position in small latter array and that 
	 * position is mapping with small latter array
	 */
	public static final int CHARACTER_POSITION_ARRAY[]=new int[]{0,2,32,36,40,44,48,52,57,61,66,69,74,76};
	
	/**
	 * Sent as the zoneId ad parameter at start and at exit.
	 */
	public static String ZoneID = "YOUR_ZONE_ID";
	
/**
 * Store name in which app is being launch 
 */
	public static final  String AppStore = "other";

	/**
	 * <code>true</code> when running in the OVI store, else <code>false</code>
	 */
	public static boolean isOVI = true;
	/**
	 * Sent both as a request header and as a form field in HTTPPost.
	 */
	public static final String MLID = "YOUR_MLID";

	 /**
	  * Measures with the default font, not the bold fonts the screens draw with.
	  */
	 public static int getStringWidth(String str) {
			Font f = Font.getDefaultFont();

			return f.stringWidth(str);

		}
}
