/*
 * Applies typefaces from the app's assets to text views. On first use, a font is created for every
 * FontType and cached in a static SparseArray keyed by its position in values(). Later calls reuse
 * the cached Typeface.
 */
package com.rb.apps.telugucalendar2017.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

public class FontHelper {
    private static SparseArray<Typeface> typefaces = new SparseArray();
    private static boolean loaded = false;

    public FontHelper() {
    }

    public static void setTypeface2(Context context, TextView[] views, FontHelper.FontType fontType) {
        applyTypeface(context, views, fontType, Typeface.NORMAL);
    }

    public static void loadFonts(Context context) {
        for (int index = 0; index < FontHelper.FontType.values().length; ++index) {
            // Keys are loop indexes while paths are found by id, so each FontType's id must equal
            // its position in values(); GROBOLD is id 0 at index 0.
            typefaces.put(index, Typeface.createFromAsset(context.getAssets(), FontHelper.FontType.getFontPath(index)));
        }
        loaded = true;
    }

    private static void applyTypeface(Context context, TextView[] views, FontHelper.FontType fontType, int style) {
        if (!loaded) {
            loadFonts(context);
        }
        Typeface typeface = (Typeface) typefaces.get(fontType.id);
        for (int index = 0; index < views.length; ++index) {
            // Null entries in the array are skipped.
            if (views[index] != null) {
                views[index].setTypeface(typeface, style);
            }
        }
    }

    public enum FontType {
        GROBOLD(0, "fonts/grobold.ttf");

        private int id;
        private String path;

        FontType(int id, String path) {
            this.id = id;
            this.path = path;
        }

        public static String getFontPath(int id) {
            for (FontHelper.FontType ft : values()) {
                if (ft.id == id) {
                    return ft.path;
                }
            }
            // Returns null when no constant has the given id.
            return null;
        }
    }
}
