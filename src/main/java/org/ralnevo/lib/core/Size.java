package org.ralnevo.lib.core;

/**
 * A view's size in pixels. The height comes first: a banner knows its height before it loads and
 * keeps MATCH_PARENT as its width until then.
 */
public class Size {
    public int width;
    public int height;

    public Size(int height, int width) {
        this.height = height;
        this.width = width;
    }
}
