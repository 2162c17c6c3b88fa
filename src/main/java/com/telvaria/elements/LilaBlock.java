/*
 * Animates one block by looping through the atlas regions lila0, lila1 and lila2, with frames that
 * are shorter than the other blocks' frames. The frame length is fixed once, in the constructor.
 * Each update builds a fresh sprite for the current frame at the stored x and y, and draw renders
 * it, so draw and setPosition need a prior update.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

import java.util.Random;

public class LilaBlock {
    Sprite sprite;
    float x;
    float y;
    Animation lilaBlockAnimation;
    float lilaStateTime;
    TextureRegion lilaTextureRegion;

    public LilaBlock(float x, float y) {
        this.x = x;
        this.y = y;
        TextureRegion[] arr = new TextureRegion[3];
        final TextureRegion lilaTReg1, lilaTReg2, lilaTReg3;
        lilaTReg1 = ImageCache.telvariaAtlas.findRegion("lila0");
        lilaTReg2 = ImageCache.telvariaAtlas.findRegion("lila1");
        lilaTReg3 = ImageCache.telvariaAtlas.findRegion("lila2");
        arr[0] = lilaTReg1;
        arr[1] = lilaTReg2;
        arr[2] = lilaTReg3;
        Random random = new Random();
        // Adds 0.0 to 0.4 seconds, so frames last 0.534 to 0.934 seconds; selector 2 gives 0.734.
        int selector = random.nextInt(5);
        float extraDuration = selector / 10f;
        float frameDuration = 0.534f + extraDuration;
        lilaBlockAnimation = new Animation(frameDuration, arr);
        lilaStateTime = 0f;

    }

    public void update(float delta) {
        // The argument is the loop time, wrapped over three frames: at 3.0 with 0.734-second
        // frames, (int)(3.0 / 0.734) = 4, and 4 mod 3 = 1 picks lila1.
        lilaTextureRegion = lilaBlockAnimation.getKeyFrame(delta, true);

        sprite= new Sprite(lilaTextureRegion);
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    public void setPosition(float x, float y) {
        sprite.setPosition(x, y);
    }

    /**
     * The new x is only applied when update next rebuilds the sprite.
     */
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
