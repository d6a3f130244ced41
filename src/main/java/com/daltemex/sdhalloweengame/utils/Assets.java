/*
 * Central singleton that loads the game's texture atlas, music and sounds through a libGDX
 * AssetManager and exposes them in inner holder objects. init must run before any holder field is
 * read. It queues every file, blocks on finishLoading, turns on linear filtering for each atlas
 * page, then builds the GUI, character, bottle, font, music and sound holders from the loaded
 * data. The holders only look up regions or assets by name and wrap region arrays in Animations.
 * dispose frees the two fonts, which are created directly rather than by the manager, and then the
 * manager with everything it loaded.
 */
package com.daltemex.sdhalloweengame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable, AssetErrorListener {
	/**
	 * Created eagerly; every holder field stays null until init is called.
	 */
	public static final Assets instance = new Assets();
	/**
	 * Stored by init and used again by dispose. dispose must come after init, because it
	 * dereferences assetFont.
	 */
	private AssetManager assetManager;
	
	public AssetFont assetFont;
	public AssetGui assetGui;
	public AssetEvil assetEvil;
	public AssetRoger assetRoger;
	public AssetScoobydoo assetScoobydoo;
	public AssetBottle assetBottle;
	public AssetMusic assetMusic;
	public AssetSound assetSound;
	
	/**
	 * Returns the same object as the public instance field.
	 */
	public static Assets getInstances() {
		return instance;
	}
	
	/**
	 * Registered in init as the manager's error listener, so load failures are reported here; the
	 * body takes no action on them.
	 */
	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
	}
	/**
	 * Blocking setup. It queues the atlas, two music tracks and three sounds, then waits for all
	 * of them before building any holder, because the holders read assets back through get.
	 */
	public void init(AssetManager assetManager) {
		this.assetManager = assetManager;
		assetManager.setErrorListener(this);
		
		//Loading Texture
		assetManager.load("images/texture.atlas", TextureAtlas.class);
		//Loading Music
		assetManager.load("musics/sd_ground_music.wav", Music.class);
		assetManager.load("musics/sd_ground_over.wav", Music.class);
		//Loading Sound
		assetManager.load("musics/sd_collison_roger_evils.mp3", Sound.class);
		assetManager.load("musics/sd_roger_throw.mp3", Sound.class);
		assetManager.load("musics/sd_bottle_break.mp3", Sound.class);
		
		// Blocks until every queued asset is loaded, so the get calls below find them ready;
		// libGDX's get throws for an asset that has not finished loading.
		assetManager.finishLoading();
		
		// Enable texture filtering for pixel smoothing
		TextureAtlas atlas = assetManager.get("images/texture.atlas");
		// An atlas can be split over several page textures, so the filter is set on each page
		// rather than only the first.
		for (Texture t : atlas.getTextures()) {
			t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		
		// All sprite holders read from this one atlas, so their regions point into the page
		// textures filtered just above.
		assetGui = new AssetGui(atlas);
		assetEvil = new AssetEvil(atlas);
		assetRoger = new AssetRoger(atlas);
		assetScoobydoo = new AssetScoobydoo(atlas);
		assetBottle = new AssetBottle(atlas);
		
		// Fonts are loaded straight from files, not through the manager, which is why dispose
		// frees them separately.
		assetFont = new AssetFont();
		
		// These two holders fetch from the manager and so depend on finishLoading having completed
		// above.
		assetMusic = new AssetMusic(assetManager);
		assetSound = new AssetSound(assetManager);
	}
	
	@Override
	public void dispose() {
		// Fonts go first because the manager does not own them. The manager's dispose then unloads
		// and frees the atlas, music and sounds it loaded.
		assetFont.customText.dispose();
		assetFont.fntText.dispose();
		assetManager.dispose();
	}
	
	/**
	 * Holds single named regions from the atlas. findRegion returns null for a name the atlas
	 * lacks, so a misspelled name leaves the field null without any error here.
	 */
	public class AssetGui{
		
		public TextureRegion regMap1Font;
		public TextureRegion regMap1Back;		
		public TextureRegion regButtonNormal1;
		public TextureRegion regButtonPress1;
		public TextureRegion regButtonNormal2;
		public TextureRegion regButtonPress2;
		public TextureRegion regButtonNormal3;
		public TextureRegion regButtonPress3;
		public TextureRegion regButtonNormal4;
		public TextureRegion regButtonPress4;
		public TextureRegion regButtonNormal5;
		public TextureRegion regButtonPress5;
		
		public TextureRegion regButtonNextLevel;
		
		public TextureRegion regMenuEvil1;
		public TextureRegion regMenuEvil2;
		public TextureRegion regMenuEvil3;
		public TextureRegion regMenuEvil4;
		public TextureRegion regMenuEvil5;
		
		
		public TextureRegion regOverGirl;
		public TextureRegion regOverRoger;
		public TextureRegion regOverScoobyDoo;
		
		public TextureRegion regMenuGirl;
		public TextureRegion regMenuScoobydoo;
		public TextureRegion regMenuGround;
		public TextureRegion regMenuGroundLeft;
		
		public TextureRegion regRate;
		public TextureRegion regPlay;
		public TextureRegion regRecord;
		public TextureRegion regAppHome;
		public TextureRegion regOverFailGirl;
		public TextureRegion regOverFailScoobyDoo;
		
		public TextureRegion regButtonLife;
		public TextureRegion regButtonLifeDie;
		
		public TextureRegion regButtonBegin;
		public TextureRegion regBottleCurrent;
		public TextureRegion regTextSorry;
		public TextureRegion regShadow;
		public TextureRegion regScoreBoard;
		
		public TextureRegion regCompany;
		
		public TextureRegion regTextScore;
		public TextureRegion regTextBest;
		public TextureRegion regRecordNew;
		public TextureRegion regTextGuide;
		
		public TextureRegion regButtonReady;
		public TextureRegion regTextWinContine;
		
		public AssetGui(TextureAtlas atlas) {
			
			regMap1Font = atlas.findRegion("map1_font");
			regMap1Back =atlas.findRegion("map1_back");
			regButtonNormal1 = atlas.findRegion("button1");
			regButtonPress1 = atlas.findRegion("button_press1");
			
			regButtonNormal2 =atlas.findRegion("button2");
			regButtonPress2 = atlas.findRegion("button_press2");
			
			regButtonNormal3 = atlas.findRegion("button3");
			regButtonPress3 = atlas.findRegion("button_press3");
			
			regButtonNormal4 = atlas.findRegion("button4");
			regButtonPress4 = atlas.findRegion("button_press4");
			
			regButtonNormal5 = atlas.findRegion("button5");
			regButtonPress5 = atlas.findRegion("button_press5");
			
			regButtonNextLevel = atlas.findRegion("txt_next_level");
			
			regMenuEvil1 = atlas.findRegion("menu_evil1");
			regMenuEvil2 = atlas.findRegion("menu_evil2");
			regMenuEvil3 = atlas.findRegion("menu_evil3");
			regMenuEvil4 = atlas.findRegion("menu_evil4");
			regMenuEvil5 = atlas.findRegion("menu_evil5");
			
			regOverGirl = atlas.findRegion("over_girl");
			regOverRoger = atlas.findRegion("over_roger");
			regOverScoobyDoo = atlas.findRegion("over_scoobydoo");
			
			regMenuGirl = atlas.findRegion("menu_girl");
			regMenuScoobydoo = atlas.findRegion("menu_scoobydoo");
			regMenuGround = atlas.findRegion("menu_ground");
			regMenuGroundLeft = atlas.findRegion("ground_left");
			
			regRate = atlas.findRegion("rate");
			regPlay = atlas.findRegion("play");
			regRecord = atlas.findRegion("record");
			regAppHome = atlas.findRegion("home");
			regOverFailGirl = atlas.findRegion("over_fail_girl");
			regOverFailScoobyDoo = atlas.findRegion("over_fail_scoobydoo");
			regButtonLife = atlas.findRegion("num_life");
			regButtonLifeDie = atlas.findRegion("num_life_die");
			
			regButtonBegin = atlas.findRegion("txt_begin");
			regBottleCurrent = atlas.findRegion("bottle_current");
			regTextSorry = atlas.findRegion("text_sorry");
			regShadow = atlas.findRegion("shadow");
			regScoreBoard = atlas.findRegion("score_board");
			
			regCompany = atlas.findRegion("logo_company");
			
			regTextScore = atlas.findRegion("txt_score");
			regTextBest = atlas.findRegion("txt_best");
			regRecordNew = atlas.findRegion("record_new");
			
			regTextGuide = atlas.findRegion("text_guide");
			
			regButtonReady = atlas.findRegion("button_ready");
			regTextWinContine = atlas.findRegion("text_win_continue");
		}
	}
	/**
	 * Five enemy animations, each built from all atlas regions sharing a base name. findRegions
	 * returns them ordered by index, and each animation plays at 0.1 s per frame, that is 10
	 * frames per second.
	 */
	public class AssetEvil{
		
		public Array<AtlasRegion> arrayEvil1;
		public Array<AtlasRegion> arrayEvil2;
		public Array<AtlasRegion> arrayEvil3;
		public Array<AtlasRegion> arrayEvil4;
		public Array<AtlasRegion> arrayEvil5;
		
		public Animation animEvil1;
		public Animation animEvil2;
		public Animation animEvil3;
		public Animation animEvil4;
		public Animation animEvil5;
		
		public AssetEvil(TextureAtlas atlas) {
			
			arrayEvil1 = atlas.findRegions("evil1");
			arrayEvil2 = atlas.findRegions("evil2");
			arrayEvil3 = atlas.findRegions("evil3");
			arrayEvil4 = atlas.findRegions("evil4");
			arrayEvil5 = atlas.findRegions("evil5");
			
			// Frame timing example: with 0.1 s per frame, a sequence of 6 regions completes one
			// cycle in 0.6 s.
			animEvil1 = new Animation(0.1f, arrayEvil1);
			animEvil2 = new Animation(0.1f, arrayEvil2);
			animEvil3 = new Animation(0.1f, arrayEvil3);
			animEvil4 = new Animation(0.1f, arrayEvil4);
			animEvil5 = new Animation(0.1f, arrayEvil5);
		}
	}
	
	/**
	 * Walking and throwing run at 0.1 s per frame. The down sequence uses 0.2 s per frame, so a
	 * sequence of the same length lasts twice as long.
	 */
	public class AssetRoger{
		
		public Array<AtlasRegion> arrayRogerGo;		
		public Animation animRogerGo;
		
		public Array<AtlasRegion> arrayRogerThrow;		
		public Animation animRogerThrow;
		
		public Array<AtlasRegion> arrayRogerDown;
		public Animation animRogerDown;
		public AssetRoger(TextureAtlas atlas) {
			
			arrayRogerGo = atlas.findRegions("roger_go");
			animRogerGo = new Animation(0.1f, arrayRogerGo);
			
			arrayRogerThrow = atlas.findRegions("roger_throw");
			animRogerThrow = new Animation(0.1f, arrayRogerThrow);
			
			arrayRogerDown = atlas.findRegions("roger_down");
			animRogerDown = new Animation(0.2f, arrayRogerDown);
		}
	}
	
	/**
	 * Region base names here are scoobydo_go and scoobydo_down, and they must match the atlas
	 * exactly. The down animation runs at 0.15 s per frame.
	 */
	public class AssetScoobydoo{
		
		public Array<AtlasRegion> arrayScoobydoo;		
		public Animation animScoobydoo;
		
		public Array<AtlasRegion> arrayScoobydooDown;
		public Animation animScoobydooDown;
		
		
		public AssetScoobydoo(TextureAtlas atlas) {
			
			arrayScoobydoo = atlas.findRegions("scoobydo_go");
			animScoobydoo = new Animation(0.1f, arrayScoobydoo);
			
			arrayScoobydooDown = atlas.findRegions("scoobydo_down");
			animScoobydooDown = new Animation(0.15f, arrayScoobydooDown);
		}
	}
	
	/**
	 * Holds five bottle variants, each with an intact and a broken animation at 0.05 s per frame
	 * (20 frames per second). There is also a smoke animation at 0.1 s per frame.
	 */
	public class AssetBottle{
		
		
		public Array<AtlasRegion> arrayBottleRed;
		public Animation animBottleRed;
		
		public Array<AtlasRegion> arrayBottleBlue;		
		public Animation animBottleBlue;
		
		public Array<AtlasRegion> arrayBottleGreen;
		public Animation animBottleGreen;
		
		public Array<AtlasRegion> arrayBottleYellow;
		public Animation animBottleYellow;
		
		public Array<AtlasRegion> arrayBottleBlink;
		public Animation animBottleBlink;

		public Array<AtlasRegion> arrayBottleRedBroken;
		public Animation animBottleRedBroken;
		
		public Array<AtlasRegion> arrayBottleBlueBroken;		
		public Animation animBottleBlueBroken;
		
		public Array<AtlasRegion> arrayBottleGreenBroken;
		public Animation animBottleGreenBroken;
		
		public Array<AtlasRegion> arrayBottleYellowBroken;
		public Animation animBottleYellowBroken;
		
		public Array<AtlasRegion> arrayBottleBlinkBroken;
		public Animation animBottleBlinkBroken;
		
		public Array<AtlasRegion> arrayBottleSmoke;
		public Animation animBottleSmoke;
		
		
		public AssetBottle(TextureAtlas atlas) {
			
			arrayBottleRed = atlas.findRegions("bottle_red");
			animBottleRed = new Animation(0.05f, arrayBottleRed);
			
			arrayBottleBlue = atlas.findRegions("bottle_blue");
			animBottleBlue = new Animation(0.05f, arrayBottleBlue);
			
			arrayBottleGreen = atlas.findRegions("bottle_green");
			animBottleGreen = new Animation(0.05f, arrayBottleGreen);
			
			arrayBottleYellow = atlas.findRegions("bottle_yellow");
			animBottleYellow = new Animation(0.05f, arrayBottleYellow);
			
			arrayBottleBlink = atlas.findRegions("bottle_blink");
			animBottleBlink = new Animation(0.05f, arrayBottleBlink);
			
			arrayBottleRedBroken = atlas.findRegions("bottle_red_broken");
			animBottleRedBroken = new Animation(0.05f, arrayBottleRedBroken);
			
			arrayBottleBlueBroken = atlas.findRegions("bottle_blue_broken");
			animBottleBlueBroken = new Animation(0.05f, arrayBottleBlueBroken);
			
			arrayBottleGreenBroken = atlas.findRegions("bottle_green_broken");
			animBottleGreenBroken = new Animation(0.05f, arrayBottleGreenBroken);
			
			arrayBottleYellowBroken = atlas.findRegions("bottle_yellow_broken");
			animBottleYellowBroken = new Animation(0.05f, arrayBottleYellowBroken);
			
			arrayBottleBlinkBroken = atlas.findRegions("bottle_blink_broken");
			animBottleBlinkBroken = new Animation(0.05f, arrayBottleBlinkBroken);
			
			// Smoke plays at half the bottle frame rate: 10 frames per second instead of 20.
			arrayBottleSmoke = atlas.findRegions("bottle_smoke");
			animBottleSmoke = new Animation(0.1f, arrayBottleSmoke);
		}
	}
	
	/**
	 * Two bitmap fonts read from internal files. Linear filtering is set on the texture returned
	 * by getRegion, which is the font's first page.
	 */
	public class AssetFont {
		
		public final BitmapFont customText;
		public final BitmapFont fntText;
		
		public AssetFont() {
			customText = new BitmapFont(Gdx.files.internal("fonts/custom_font.fnt"));
			customText.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			
			fntText = new BitmapFont(Gdx.files.internal("fonts/whitetext.fnt"));
			// Scales glyphs to 15 percent of their size in the font file; for example, a glyph 100
			// units tall draws 15 units tall.
			fntText.getData().setScale(0.15f);
			fntText.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
	}
	
	/**
	 * Fetches the two tracks that init already loaded. These fields are final and point at the
	 * manager's objects, so they become unusable once the manager is disposed.
	 */
	public class AssetMusic {
		
		public final Music musicGround;
		public final Music musicGroundOver;
		
		public AssetMusic(AssetManager am) {
			musicGround = am.get("musics/sd_ground_music.wav", Music.class);	
			musicGroundOver = am.get("musics/sd_ground_over.wav", Music.class);
		}
	}
	
	/**
	 * Wraps the three clips loaded in init. soundWrongEvils holds the clip loaded from
	 * sd_bottle_break.mp3.
	 */
	public class AssetSound {
		
		public final Sound soundCollisionRogerEvils;
		public final Sound soundRogerThrow;
		public final Sound soundWrongEvils;
		
		public AssetSound(AssetManager am) {
			soundCollisionRogerEvils = am.get("musics/sd_collison_roger_evils.mp3", Sound.class);
			soundRogerThrow = am.get("musics/sd_roger_throw.mp3", Sound.class);
			soundWrongEvils = am.get("musics/sd_bottle_break.mp3", Sound.class);
		}
	}
}
