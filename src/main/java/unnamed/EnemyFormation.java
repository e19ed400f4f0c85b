/*
 * Builds one wave of enemies. The constructor reads a sprite from the per-level images held in
 * static fields, then fills a list of spawn points for one of eleven layouts chosen by type; every
 * point has a negative y. loadLevelImages must run first for the current level, because every
 * constructor branch only reads those static images and they stay null until it does. Types 5 to
 * 10 also keep the result of ImageLoader.process on the chosen sprite in mask. Types 7 to 10 set
 * offsetY from GameConfig.level at construction time.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class EnemyFormation {

	/**
	 * Each formation owns its own ImageLoader, and loadLevelImages also uses it for its process
	 * calls.
	 */
	ImageLoader loader = new ImageLoader();
	
	/**
	 * Holds spawn positions as Point objects in insertion order. The first point added always sits
	 * nearest the top edge (y -50, or -100 for the boss), and later rows go further up.
	 */
	Vector points = new Vector();
	
	/**
	 * Stays 0 for types 0 to 6, for unknown types and for levels outside 0 to 3.
	 */
	int offsetY = 0;
		
	/**
	 * Shared by every formation and replaced each time loadLevelImages runs for a new level.
	 */
	public static Image bossImage;
	
	/**
	 * Sprite pool for types 0 to 4, chosen by variant 0, 1 or 2.
	 */
	private static Image shotImageA;
	private static Image shotImageB;
	private static Image shotImageC;
	
	/**
	 * Sprite pool for types 5 and 6, chosen by variant 0 or 1.
	 */
	private static Image enemyImageA;
	private static Image enemyImageB;
	
	/**
	 * Sprite pool for types 7 to 9, chosen by variant 0 or 1.
	 */
	private static Image missileImageA;
	private static Image missileImageB;
	
	/**
	 * Stays null when no case matches, for example variant 2 with types 5 to 9, or a type above
	 * 10.
	 */
	Image image;
	/**
	 * Only set for types 5 to 10; it stays null for types 0 to 4.
	 */
	Image mask;
	
	int type;
	int spawnCount = 3;
	int variant = 0;
	
	/**
	 * Every branch reads the static images as they stand at this moment, so the sprite matches
	 * whichever level was loaded last.
	 */
	public EnemyFormation(int type, int variant){
		this.type = type;

		switch (this.type){
			/**
			 *     o  o  o  o
			 *       o  o  o
			 *        o   o
			 *          o
			 */
			case 0:
				// A variant that is negative or above 2 matches no case and leaves image null.
				switch(variant){
					case 0: image = shotImageA; break;
					case 1: image = shotImageB; break;
					case 2: image = shotImageC; break;
				}
				
				// Lays out a wedge of ten points in four rows of one, two, three and four, with
				// rows 40 pixels apart. With screenWidth 240, xLeft is 120, which gives 120 at y
				// -50; 95 and 145 at -90; 80, 120 and 160 at -130; and 60, 95, 145 and 180 at
				// -170.
				int xLeft = GameConfig.screenWidth/2;
				
				points.addElement(new Point(xLeft,		-50));
				
				points.addElement(new Point(xLeft-25,	-90));
				points.addElement(new Point(xLeft+25,	-90));
				
				points.addElement(new Point(xLeft-40,	-130));
				points.addElement(new Point(xLeft,		-130));
				points.addElement(new Point(xLeft+40,	-130));

				points.addElement(new Point(xLeft-30-30,-170));
				points.addElement(new Point(xLeft-25,	-170));
				points.addElement(new Point(xLeft+25,	-170));
				points.addElement(new Point(xLeft+30+30,-170));
				break;
			
			/**
			 *     o  o  o  o
			 *       o  o  o
			 *        o   o
			 *          o
			 */
			case 1:
				switch(variant){
					case 0: image = shotImageA; break;
					case 1: image = shotImageB; break;
					case 2: image = shotImageC; break;
				}
				
				// Uses the same wedge as type 0, centred on the left quarter. With screenWidth 240
				// the apex is at x 60 and the widest row spans 0 to 120.
				int xLeft1 = GameConfig.screenWidth/4;
				
				points.addElement(new Point(xLeft1,		-50));
				
				points.addElement(new Point(xLeft1-25,	-90));
				points.addElement(new Point(xLeft1+25,	-90));
				
				points.addElement(new Point(xLeft1-40,	-130));
				points.addElement(new Point(xLeft1,		-130));
				points.addElement(new Point(xLeft1+40,	-130));

				points.addElement(new Point(xLeft1-30-30,-170));
				points.addElement(new Point(xLeft1-25,	-170));
				points.addElement(new Point(xLeft1+25,	-170));
				points.addElement(new Point(xLeft1+30+30,-170));
				break;
			
			/**
			 *     o  o  o  o
			 *       o  o  o
			 *        o   o
			 *          o
			 */
			case 2:
				switch(variant){
					case 0: image = shotImageA; break;
					case 1: image = shotImageB; break;
					case 2: image = shotImageC; break;
				}

				// Divides before multiplying. screenWidth 240 gives 60*3 = 180, but 250 gives 62*3
				// = 186 rather than 187.
				int xLeft2 = GameConfig.screenWidth/4*3;
				
				points.addElement(new Point(xLeft2,		-50));
				
				points.addElement(new Point(xLeft2-25,	-90));
				points.addElement(new Point(xLeft2+25,	-90));
				
				points.addElement(new Point(xLeft2-40,	-130));
				points.addElement(new Point(xLeft2,		-130));
				points.addElement(new Point(xLeft2+40,	-130));

				points.addElement(new Point(xLeft2-30-30,-170));
				points.addElement(new Point(xLeft2-25,	-170));
				points.addElement(new Point(xLeft2+25,	-170));
				points.addElement(new Point(xLeft2+30+30,-170));
				break;
			
			/**
			 *      o
			 *      o	
			 *      o
			 *      o
			 *      o
			 */
			case 3:
				switch(variant){
					case 0: image = shotImageA; break;
					case 1: image = shotImageB; break;
					case 2: image = shotImageC; break;
				}

				// Places a single column of five points 40 pixels apart, from y -50 up to -210, on
				// the left quarter line; type 4 mirrors it on the three-quarter line.
				int xLeft3 = GameConfig.screenWidth/4;
				points.addElement(new Point(xLeft3,		-50));
				points.addElement(new Point(xLeft3,		-90));
				points.addElement(new Point(xLeft3,		-130));
				points.addElement(new Point(xLeft3,		-170));
				points.addElement(new Point(xLeft3,		-210));
				break;
			
			/**
			 *      o
			 *      o	
			 *      o
			 *      o
			 *      o
			 */
			case 4:
				switch(variant){
					case 0: image = shotImageA; break;
					case 1: image = shotImageB; break;
					case 2: image = shotImageC; break;
				}

				int xLeft4 = GameConfig.screenWidth/4*3;
				points.addElement(new Point(xLeft4,		-50));
				points.addElement(new Point(xLeft4,		-90));
				points.addElement(new Point(xLeft4,		-130));
				points.addElement(new Point(xLeft4,		-170));
				points.addElement(new Point(xLeft4,		-210));
				break;
			
			/**
			 * o 
			 *  o
			 *   o
			 *    o
			 *     o
			 */
			case 5:
				
				switch(variant){
					case 0: image = enemyImageA; break;
					case 1: image = enemyImageB; break;
				}
				
				// Only the sprites for types 5 to 10 pass through process; the shot sprites for
				// types 0 to 4 never do.
				mask = loader.process(image);

				
				// Uses fixed coordinates that do not scale with screen width. The diagonal starts
				// 75 pixels left of x 0, and each point is 25 further left and 40 higher, ending
				// at (-175, -210).
				points.addElement(new Point(-75,		-50));
				points.addElement(new Point(-100,		-90));
				points.addElement(new Point(-125,		-130));
				points.addElement(new Point(-150,		-170));
				points.addElement(new Point(-175,		-210));
				break;
				
			/**
			 *     o
			 *    o	
			 *   o
			 *  o
			 * o
			 */
			case 6:

				switch(variant){
					case 0: image = enemyImageA; break;
					case 1: image = enemyImageB; break;
				}
				
				mask = loader.process(image);
				
				// Mirrors type 5 on the right side, starting at screenWidth+75 and moving 25 right
				// for every 40 up. With screenWidth 240, x runs 315, 340, 365, 390, 415.
				int xLeft6 = GameConfig.screenWidth+50;
				points.addElement(new Point(xLeft6+25,			-50));
				points.addElement(new Point(xLeft6+25+25,		-90));
				points.addElement(new Point(xLeft6+25+25+25,	-130));
				points.addElement(new Point(xLeft6+25+25+25+25,	-170));
				points.addElement(new Point(xLeft6+25+25+25+25+25,-210));
				break;
			
			// single spawn point
			case 7:

				// Deeper levels give a larger offsetY: 70, 100, 130 and 150 for levels 0 to 3,
				// while any other level leaves it at 0.
				switch(GameConfig.level){
					case 0: offsetY = 70; break;
					case 1: offsetY = 100; break;
					case 2: offsetY = 130; break;
					case 3: offsetY = 150; break;
				}
				
				switch(variant){
					case 0: image = missileImageA; break;
					case 1: image = missileImageB; break;
				}
				
				mask = loader.process(image);
				
				// Types 7, 8 and 9 differ only in x, using half, one quarter and three quarters of
				// the screen width.
				points.addElement(new Point(GameConfig.screenWidth/2, -50));
				break;
			
			// single spawn point
			case 8:

				switch(GameConfig.level){
					case 0: offsetY = 70; break;
					case 1: offsetY = 100; break;
					case 2: offsetY = 130; break;
					case 3: offsetY = 150; break;
				}
				
				switch(variant){
					case 0: image = missileImageA; break;
					case 1: image = missileImageB; break;
				}
				
				mask = loader.process(image);
				
				points.addElement(new Point(GameConfig.screenWidth/4, -50));
				break;
				
			// single spawn point
			case 9:
				
				switch(GameConfig.level){
					case 0: offsetY = 70; break;
					case 1: offsetY = 100; break;
					case 2: offsetY = 130; break;
					case 3: offsetY = 150; break;
				}
				
				switch(variant){
					case 0: image = missileImageA; break;
					case 1: image = missileImageB; break;
				}
				
				mask = loader.process(image);
				
				points.addElement(new Point(GameConfig.screenWidth/4*3, -50));
				break;
				
			// boss
			case 10:
				
				// The boss offset grows by 1000 per level, from 1000 at level 0 to 4000 at level
				// 3.
				switch(GameConfig.level){
					case 0: offsetY = 1000; break;
					case 1: offsetY = 2000; break;
					case 2: offsetY = 3000; break;
					case 3: offsetY = 4000; break;
				}
				
				image = bossImage;
				
				mask = loader.process(image);
				
				// The boss spawns at y -100, twice as far above the top as the other first points.
				points.addElement(new Point(GameConfig.screenWidth/2, -100));
		}
	}
	
	/**
	 * Replaces all static sprite fields with the set for levelIndex; an index outside 0 to 3 keeps
	 * the previous level's images. ImageLoader.load is called statically, while process runs on
	 * this instance's loader.
	 */
	public final void loadLevelImages(int levelIndex){
		boolean hd = false;
		// Whether this resource loads decides hd for the whole call; only a non-null return sets
		// it.
		if(ImageLoader.load("/n73/be_a.png") != null){
			hd = true;
		}
		
		switch (levelIndex) {
			case 0:
                bossImage = ImageLoader.load("/boss1.png");
                
                shotImageA = ImageLoader.load("/zdj_a1.png");
                shotImageB = ImageLoader.load("/zdj_b1.png");
                shotImageC = ImageLoader.load("/xfc_a1.png");
                
                enemyImageA = ImageLoader.load("/ea_01.png");
                enemyImageB = ImageLoader.load("/ec_01.png");
				
                missileImageA = ImageLoader.load("/be_c.png");
                missileImageB = ImageLoader.load("/be_a.png");
                
				// Loads the n73 versions of the same three sprites (boss and both missiles) that
				// the non-hd path below sends through process.
				if(hd){
					ImageLoader.load("/n73/boss1.png");
					ImageLoader.load("/n73/be_c.png");
					ImageLoader.load("/n73/be_a.png");
				}
				break;
			case 1:
                bossImage = ImageLoader.load("/boss2.png");
                
                shotImageA = ImageLoader.load("/zdj_b1.png");
                shotImageB = ImageLoader.load("/xfc_b1.png");
                shotImageC = ImageLoader.load("/xfc_c1.png");
                
                enemyImageA = ImageLoader.load("/ed_01.png");
                enemyImageB = ImageLoader.load("/eb_01.png");
				
                missileImageA = ImageLoader.load("/be_d.png");
                missileImageB = ImageLoader.load("/be_c.png");
                
				if(hd){
					ImageLoader.load("/n73/boss2.png");
					ImageLoader.load("/n73/be_d.png");
					ImageLoader.load("/n73/be_c.png");
				}
				break;
			case 2:
                bossImage = ImageLoader.load("/boss3.png");
                
                shotImageA = ImageLoader.load("/xfc_b1.png");
                shotImageB = ImageLoader.load("/xfc_a1.png");
                shotImageC = ImageLoader.load("/zdj_b1.png");
                
                enemyImageA = ImageLoader.load("/ee_01.png");
                enemyImageB = ImageLoader.load("/ef_01.png");
				
                missileImageA = ImageLoader.load("/be_d.png");
                missileImageB = ImageLoader.load("/be_b.png");
                
				if(hd){
					ImageLoader.load("/n73/boss3.png");
					ImageLoader.load("/n73/be_d.png");
					ImageLoader.load("/n73/be_b.png");
				}
				break;
			case 3:
                bossImage = ImageLoader.load("/boss4.png");
                
                shotImageA = ImageLoader.load("/xfc_a1.png");
                shotImageB = ImageLoader.load("/xfc_b1.png");
                shotImageC = ImageLoader.load("/zdj_a1.png");
                
                enemyImageA = ImageLoader.load("/ef_01.png");
                enemyImageB = ImageLoader.load("/eh_01.png");
				
                missileImageA = ImageLoader.load("/be_b.png");
                missileImageB = ImageLoader.load("/be_e.png");
                
				if(hd){
					ImageLoader.load("/n73/boss4.png");
					ImageLoader.load("/n73/be_b.png");
					ImageLoader.load("/n73/be_e.png");
				}
				break;
		}
		
		// Runs after the level switch so that it sees the images just loaded. Since hd selects
		// exactly one path, each level's boss and missile sprites go either through the n73 loads
		// or through process, never both.
		if(!hd){
			loader.process(bossImage);
			loader.process(missileImageA);
			loader.process(missileImageB);
		}
	}
}
