/*
 * Holds a labeled, weighted entry that is identified either by a hex color string or by an Integer
 * position. It also has helpers that build random "#RRGGBB" color strings. Each constructor sets
 * only one of colorHex and position, so the other stays null.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ColorItem {
    public String colorHex;
    public String label;
    public Integer position;
    public int weight;

    public ColorItem(String colorHex, String label, int weight) {
        this.colorHex = colorHex;
        this.label = label;
        this.weight = weight;
    }

    public ColorItem(Integer position, String label, int weight) {
        this.position = position;
        this.label = label;
        this.weight = weight;
    }

    public static List<String> randomHexColors(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(randomHexColor());
        }
        return list;
    }

    /**
     * Each channel is 0–255, written in uppercase hex and zero-padded to two digits. For example,
     * 10 becomes "A" and then "0A", so a result looks like "#0AFF03".
     */
    public static String randomHexColor() {
        Random rand = new Random();
        String red = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        if (red.length() == 1) {
            red = "0" + red;
        }
        String green = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        if (green.length() == 1) {
            green = "0" + green;
        }
        String blue = Integer.toHexString(rand.nextInt(256)).toUpperCase();
        if (blue.length() == 1) {
            blue = "0" + blue;
        }
        return "#" + red + green + blue;
    }
}
