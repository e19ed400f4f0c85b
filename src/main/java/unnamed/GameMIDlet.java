/*
 * The start that a MIDP host calls. It takes the screen width from a Canvas, then loads each level
 * 0 to 3 in turn and builds every formation, type 0 to 10 with variant 0 to 2, printing one line
 * for each: its level, type, variant, offsetY, the sizes of image and mask, and its points.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {

	protected void startApp(){
		GameConfig.screenWidth = new Canvas(){
			protected void paint(Graphics g){
			}
		}.getWidth();

		for(int level = 0; level < 4; level++){
			GameConfig.level = level;
			new EnemyFormation(0, 0).loadLevelImages(level);
			for(int type = 0; type <= 10; type++){
				for(int variant = 0; variant <= 2; variant++){
					EnemyFormation f = new EnemyFormation(type, variant);
					StringBuffer line = new StringBuffer("level " + level + " type " + type + " variant " + variant
							+ " offsetY " + f.offsetY + " image " + size(f.image) + " mask " + size(f.mask) + " points");
					for(int i = 0; i < f.points.size(); i++){
						Point p = (Point) f.points.elementAt(i);
						line.append(" (" + p.x + "," + p.y + ")");
					}
					System.out.println(line);
				}
			}
		}
		notifyDestroyed();
	}

	private static String size(Image image){
		return image == null ? "none" : image.getWidth() + "x" + image.getHeight();
	}

	protected void pauseApp(){
	}

	protected void destroyApp(boolean unconditional){
	}
}
