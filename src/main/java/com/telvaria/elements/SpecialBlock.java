package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

/**
 * The star block: a looping three-frame animation from the indexed atlas regions "star" 0 to 2.
 * The sprite is created in update, so update must run before draw.
 */
public class SpecialBlock {
    Sprite sprite;
    float x;
    float y;
    Animation starAnimation;

    public SpecialBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = ImageCache.getTextureFrame("star", i);
        }
        starAnimation = new Animation(0.5f, arr);
    }

    public void update(float delta) {
        sprite = new Sprite(starAnimation.getKeyFrame(delta, true));
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
