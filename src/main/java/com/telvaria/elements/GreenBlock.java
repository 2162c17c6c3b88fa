/*
 * Animates one block by looping through the atlas regions green0, green1 and green2. The
 * constructor fixes a slightly random frame length. update then picks the current frame and builds
 * a new sprite at the stored x and y, and draw renders that sprite, so update must run before draw
 * or setPosition.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class GreenBlock {
    Sprite sprite;
    float x;
    float y;
    Animation greenBlockAnimation;
    float greenStateTime;
    TextureRegion greenTextureRegion;

    public GreenBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        final TextureRegion greenTReg1, greenTReg2, greenTReg3;
        greenTReg1 = ImageCache.telvariaAtlas.findRegion("green0");
        greenTReg2 = ImageCache.telvariaAtlas.findRegion("green1");
        greenTReg3 = ImageCache.telvariaAtlas.findRegion("green2");
        arr[0] = greenTReg1;
        arr[1] = greenTReg2;
        arr[2] = greenTReg3;
        Random random = new Random();
        // Values 0 to 4 add 0.0 to 0.4 seconds, so a frame lasts 1.376 to 1.776 seconds; selector
        // 3 gives 1.676.
        int selector = random.nextInt(5);
        float extraDuration = selector / 10f;
        float frameDuration = 1.376f + extraDuration;
        greenBlockAnimation = new Animation(frameDuration, arr);
        greenStateTime = 0f;

    }

    public void update(float delta) {
        // The argument is used as elapsed time in loop mode: at 4.0 with 1.676-second frames,
        // (int)(4.0 / 1.676) = 2 picks green2.
        greenTextureRegion = greenBlockAnimation.getKeyFrame(delta, true);
        sprite = new Sprite(greenTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    /**
     * Shifts only the current sprite; the next update puts it back at the stored x and y.
     */
    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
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
