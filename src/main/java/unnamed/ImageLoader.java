/*
 * Loads sprites from the jar and makes their masks. load gives null for a resource that can't be
 * read, so an optional image, such as the n73 set, is simply absent. process gives the sprite's
 * mask: the same shape, every pixel keeping its alpha while its colour turns white.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

	public static Image load(String path){
		try {
			return Image.createImage(path);
		} catch (IOException e){
			return null;
		}
	}

	public Image process(Image image){
		if(image == null){
			return null;
		}
		int w = image.getWidth();
		int h = image.getHeight();
		int[] rgb = new int[w*h];
		image.getRGB(rgb, 0, w, 0, 0, w, h);
		for(int i = 0; i < rgb.length; i++){
			rgb[i] = rgb[i] & 0xFF000000 | 0x00FFFFFF;
		}
		return Image.createRGBImage(rgb, w, h, true);
	}
}
