package org.ralnevo.lib.core;

/**
 * What the game engine reaches through a view bound with ralnevo.bindNativeView.
 */
public interface IRalnevoNativeViewListener {

    float getWidth();

    float getHeight();

    void update();

    void setValue(float value);

    void setPosition(float x, float y, float offset, float height);

    void setVisibility(boolean isVisible);
}
