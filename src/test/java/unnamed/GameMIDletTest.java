/*
 * Runs the start once in MicroEmulator's headless runner, which sets up the device and prints a
 * line for every formation of every level, then checks that output, the formations built after it
 * and ImageLoader. MicroEmulator finds resources only while a MIDlet is current, so everything that
 * loading did is read from the start's output.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Captures standard output while the headless runner executes the start, keeps only the formation
 * lines in print order, and looks each one up by level, type and variant; the remaining tests then
 * build formations directly and feed ImageLoader a three-pixel image to check its mask colours.
 */
public class GameMIDletTest {

	static List<String> lines = new ArrayList<String>();

	@BeforeClass
	public static void start() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer as soon as it is written.
		System.setOut(new PrintStream(captured, true));
		try {
			org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "unnamed.GameMIDlet"});
		} finally {
			// Restoring the stream in finally keeps later output visible even if the runner
			// throws.
			System.setOut(out);
		}
		for(String line : captured.toString().split("\n")){
			// The emulator prints its own messages too, so only lines starting with the start's
			// prefix are kept.
			if(line.startsWith("level ")){
				// Trimming strips a trailing carriage return left when output uses CRLF and is
				// split on newline alone.
				lines.add(line.trim());
			}
		}
	}

	static String line(int level, int type, int variant){
		// Each level prints 11 types times 3 variants, 33 lines, so line(3, 10, 0) is index 99 +
		// 30 + 0 = 129, the last of 132.
		return lines.get(level*33 + type*3 + variant);
	}

	@Test
	public void startPrintsEveryFormation(){
		assertEquals(132, lines.size());
		assertTrue(line(3, 10, 0), line(3, 10, 0).matches(
				"level 3 type 10 variant 0 offsetY 4000 image \\d+x\\d+ mask \\d+x\\d+ points \\(88,-100\\)"));
		assertTrue(line(0, 5, 2), line(0, 5, 2).contains("type 5 variant 2 offsetY 0 image none mask none"));
	}

	@Test
	public void everyLevelHasItsSprites(){
		for(int level = 0; level < 4; level++){
			for(int type = 0; type <= 10; type++){
				// Types 5 to 9 are checked only for variants 0 and 1; variant 2 of type 5 prints
				// no image.
				int variants = type >= 5 && type <= 9 ? 2 : 3;
				for(int variant = 0; variant < variants; variant++){
					assertFalse(line(level, type, variant), line(level, type, variant).contains("image none"));
				}
			}
		}
	}

	@Test
	public void formations(){
		// The headless start set the width from its own canvas, so it is reset to the 240 the
		// expected points assume.
		GameConfig.screenWidth = 240;
		int[] wedge = {120,-50, 95,-90, 145,-90, 80,-130, 120,-130, 160,-130, 60,-170, 95,-170, 145,-170, 180,-170};
		EnemyFormation f = new EnemyFormation(0, 0);
		assertEquals(10, f.points.size());
		for(int i = 0; i < 10; i++){
			Point p = (Point) f.points.elementAt(i);
			assertEquals(wedge[2*i], p.x);
			assertEquals(wedge[2*i+1], p.y);
		}
		f = new EnemyFormation(6, 0);
		assertEquals(315, ((Point) f.points.firstElement()).x);
		assertEquals(415, ((Point) f.points.lastElement()).x);

		int[] offsets = {70, 100, 130, 150};
		for(int level = 0; level < 4; level++){
			GameConfig.level = level;
			for(int type = 7; type <= 9; type++){
				assertEquals(offsets[level], new EnemyFormation(type, 0).offsetY);
			}
			assertEquals(1000*(level+1), new EnemyFormation(10, 0).offsetY);
		}
		// Level 4 lies past the loaded levels, and both offset kinds come back as 0 there.
		GameConfig.level = 4;
		assertEquals(0, new EnemyFormation(7, 0).offsetY);
		assertEquals(0, new EnemyFormation(10, 0).offsetY);

		assertNull(new EnemyFormation(5, 2).image);
		assertNull(new EnemyFormation(5, 2).mask);
		assertNull(new EnemyFormation(0, 3).image);
		for(int type = 0; type <= 10; type++){
			assertEquals("type " + type, type >= 5, new EnemyFormation(type, 0).mask != null);
		}
		assertSame(EnemyFormation.bossImage, new EnemyFormation(10, 0).image);
	}

	@Test
	public void imageLoader(){
		assertNull(ImageLoader.load("/not_there.png"));
		// 0x80123456 keeps alpha 0x80 and turns white, giving 0x80FFFFFF.
		int[] rgb = {0x80123456, 0xFF00FF00, 0x00000000};
		Image mask = new ImageLoader().process(Image.createRGBImage(rgb, 3, 1, true));
		int[] result = new int[3];
		mask.getRGB(result, 0, 3, 0, 0, 3, 1);
		assertEquals(0x80FFFFFF, result[0]);
		assertEquals(0xFFFFFFFF, result[1]);
		assertEquals(0x00FFFFFF, result[2]);
	}
}
