/*
 * Shared static values for the game: a logical height, asset paths for the atlas and audio files,
 * many short string keys, and integer sizes, positions and speeds. Every field is a public static
 * constant except SCORE_CURRENT, which is a mutable counter visible to all code. GamePreferences
 * uses SAVE_DATA and SCORE_KEY as its storage name and key.
 */
package com.daltemex.sdhalloweengame.utils;

public class Constants {

	/**
	 * Integer logical height that the sizes below sit against, e.g. a 60-high evil fills about 44%
	 * of 136.
	 */
	public static final int GAME_HEIGHT = 136;

	/**
	 * Unlike the short keys further down, this and the audio entries are relative file paths with
	 * extensions.
	 */
	public static final String TEXT_DATA = "images/texture.atlas";
	//music
	public static final String MUSIC_GROUND = "musics/sd_ground_music.wav";
	/**
	 * The two background tracks are .wav while the three effects below are .mp3, so any loader for
	 * these paths must accept both formats.
	 */
	public static final String MUSIC_GROUND_OVER = "musics/sd_ground_over.wav";
	public static final String SOUND_ROGER_THROW = "musics/sd_roger_throw.mp3";
	public static final String SOUND_COLLISION_ROGER_DEVILS = "musics/sd_collison_roger_evils.mp3";
	public static final String SOUND_WRONG_EVILS = "musics/sd_bottle_break.mp3";

	//Information maximum of live
	public static final int NUMBER_LIVE_MAX = 3;

	//Score of the current game
	public static int SCORE_CURRENT = 0;

	//life
	public static final String BUTTON_LIFE = "num_life";
	/**
	 * Paired with BUTTON_LIFE as the key for a lost life, next to the three-life cap above.
	 */
	public static final String BUTTON_LIFE_DIE = "num_life_die";

	/**
	 * Store search and store listing addresses kept as plain text.
	 */
	public static final String LINK_ALL_APP = "http://play.google.com/store/search?q=pub:Sample Publisher";
	public static final String LINK_GOOGLE_APP = "https://play.google.com/store/apps/details?id=com.daltemex.sdhalloweengame.android";
	public static final String NAME_COMPANY = "logo_company";
	public static final String BUTTON_PLAY = "play";
	public static final String BUTTON_RECORD = "record";
	public static final String BUTTON_RATE = "rate";
	public static final String BUTTON_HOME = "home";
	public static final String TEXT_GUIDE = "text_guide";
	/**
	 * GamePreferences stores and reads the saved score under this key.
	 */
	public static final String SCORE_KEY = "score";
	public static final String SCORE_TEXT = "txt_score";
	public static final String BEST_TEXT = "txt_best";
	public static final String RECORD_NEW = "record_new";
	public static final String SCORE_BOARD = "score_board";
	public static final String TEXT_SORRY = "text_sorry";
	public static final String TEXT_CONTINE = "text_win_continue";
	public static final String TEXT_NEXT_LEVEL = "txt_next_level";
	/**
	 * GamePreferences passes this as the name of its preferences store, so changing it leaves
	 * earlier saved scores behind under the old name.
	 */
	public static final String SAVE_DATA = "data";
	/**
	 * Numbered 1 to 5 to pair with BUTTON_NORMAL_1 to BUTTON_NORMAL_5 below, e.g. button_press3
	 * with button3.
	 */
	public static final String BUTTON_PRESS_1 = "button_press1";
	public static final String BUTTON_PRESS_2 = "button_press2";
	public static final String BUTTON_PRESS_3 = "button_press3";
	public static final String BUTTON_PRESS_4 = "button_press4";
	public static final String BUTTON_PRESS_5 = "button_press5";
	
	public static final String MENU_GIRL = "menu_girl";
	public static final String MENU_SCOOBYDOO = "menu_scoobydoo";
	public static final String MENU_EVIL1 = "menu_evil1";
	public static final String MENU_EVIL2 = "menu_evil2";
	public static final String MENU_EVIL3 = "menu_evil3";
	public static final String MENU_EVIL4 = "menu_evil4";
	public static final String MENU_EVIL5 = "menu_evil5";
	public static final String MENU_GROUND = "menu_ground";
	public static final String MENU_GROUND_LEFT = "ground_left";
	
	/**
	 * The menu evils are 40 by 40, smaller than the 60 by 60 of EVIL_WIDTH and EVIL_HEIGHT used
	 * elsewhere.
	 */
	public static final int MENU_EVIL_WIDTH = 40;
	public static final int MENU_EVIL_HEIGHT = 40;
	
	public static final String BUTTON_MENU_MAP = "button_menu_map";
	public static final String BUTTON_MENU_MAP_PRESS = "button_menu_map_press";
	public static final String BUTTON_NORMAL_1 = "button1";
	public static final String BUTTON_NORMAL_2 = "button2";
	public static final String BUTTON_NORMAL_3 = "button3";
	public static final String BUTTON_NORMAL_4 = "button4";
	public static final String BUTTON_NORMAL_5 = "button5";
	public static final String BUTTON_BEGIN = "txt_begin";
	public static final String BUTTON_READY= "button_ready";
		
	public static final String MAP1_BACK = "map1_back";
	public static final String MAP1_FONT = "map1_font";
	public static final String SCOOBYDOO_GO = "scoobydo_go";
	
	public static final String SCOOBYDOO_DOWN = "scoobydo_down";
	public static final String EVIL1 = "evil1";
	public static final String EVIL2 = "evil2";
	public static final String EVIL3 = "evil3";
	public static final String EVIL4 = "evil4";
	public static final String EVIL5 = "evil5";
	public static final String ROGER_DOWN = "roger_down";
	public static final String ROGER_GO = "roger_go";
	public static final String ROGER_THROW = "roger_throw";
	public static final String OVER_FAIL_SCOOBYDOO = "over_fail_scoobydoo";
	public static final String OVER_FAIL_GIRL = "over_fail_girl";
	
	public static final String OVER_GIRL = "over_girl";
	public static final String OVER_SCOOBYDOO = "over_scoobydoo";
	public static final String OVER_ROGER = "over_roger";
	public static final String BOTTLE_RED = "bottle_red";
	public static final String BOTTLE_BLUE = "bottle_blue";
	public static final String BOTTLE_YELLOW = "bottle_yellow";
	public static final String BOTTLE_GREEN = "bottle_green";
	public static final String BOTTLE_BLINK = "bottle_blink";

	/**
	 * One broken key per bottle colour, including the blink one, each matching the unbroken key of
	 * the same colour above.
	 */
	public static final String BOTTLE_RED_BROKEN = "bottle_red_broken";
	public static final String BOTTLE_BLUE_BROKEN = "bottle_blue_broken";
	public static final String BOTTLE_GREEN_BROKEN = "bottle_green_broken";
	public static final String BOTTLE_YELLOW_BROKEN = "bottle_yellow_broken";
	public static final String BOTTLE_BLINK_BROKEN = "bottle_blink_broken";

	public static final String BOTTLE_SMOKE = "bottle_smoke";
	public static final String BOTTLE_CURRENT = "bottle_current";

	public static final String SHADOW = "shadow";
	/**
	 * Integer coordinates next to the sizes further down; EVIL_FLY_Y is 15 above EVIL_Y (30 vs
	 * 15).
	 */
	public static final int ROGER_X = 30;
	public static final int ROGER_Y = 20;
	public static final int EVIL_Y = 15;
	public static final int EVIL_FLY_Y = 30;
	public static final int SCOOBYDOO_X = 20;
	public static final int SCOOBYDOO_Y = 10;
	
	/**
	 * A bottle is 17 square, its broken form 20 square and its smoke 60 square, so each stage is
	 * larger than the one before.
	 */
	public static final int BOTTLE_WIDTH = 17;
	public static final int BOTTLE_HEIGHT = 17;
	public static final int BOTTLE_HEIGHT_SMOKE = 60;
	public static final int BOTTLE_WIDTH_SMOKE = 60;
	public static final int BOTTLE_HEIGHT_BROKEN = 20;
	public static final int BOTTLE_WIDTH_BROKEN = 20;
	
	/**
	 * A single button size of 15 by 15 at offset 10, 10.
	 */
	public static final int BUTTON_X = 10;
	public static final int BUTTON_Y = 10;
	public static final int BUTTON_HEIGHT = 15;
	public static final int BUTTON_WIDTH =15;
	
	/**
	 * The back layer's value (25) is larger than the front one's (20), so the two layers move at
	 * different rates.
	 */
	public static final int GROUND_FONT_VELOCITY_1 = 20;
	public static final int GROUND_BACK_VELOCITY_1 = 25;
	/**
	 * Bottles (100) are set faster than evils (80); Levels keeps its own separate per-level
	 * velocityX.
	 */
	public static final int BOTTLE_VELOCITY = 100;
	public static final int EVIL_VELOCITY = 80;
	public static final int EVIL_HEIGHT = 60;
	public static final int EVIL_WIDTH = 60;
	/**
	 * Throw, go and down all share the same 30 by 50 size, so switching between these poses does
	 * not change the sprite bounds.
	 */
	public static final int ROGER_HEIGHT_THROW = 50;
	public static final int ROGER_WIDTH_THROW = 30;
	
	public static final int ROGER_HEIGHT_GO = 50;
	public static final int ROGER_WIDTH_GO = 30;
	
	public static final int ROGER_HEIGHT_DOWN = 50;
	public static final int ROGER_WIDTH_DOWN = 30;
	
	/**
	 * Wider than it is tall (55 by 30), unlike the Roger poses above.
	 */
	public static final int SCOOBYDOO_WIDTH = 55;
	public static final int SCOOBYDOO_HEIGHT = 30;
}
