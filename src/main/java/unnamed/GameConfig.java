/*
 * Settings that every formation reads. The start sets screenWidth from the screen and level as it
 * loads each level; until then screenWidth is the 240 that the formation comments reckon with.
 */
package unnamed;

public final class GameConfig {

	public static int screenWidth = 240;
	public static int level = 0;
}
