/*
 * Keeps a position and, on each update, swaps in the multiplier sprite that matches a key, placing
 * it at the stored x and y. draw and setPosition act on that sprite, so update must run before
 * either. setX and setY change only the fields, and the new place shows up on the next update.
 */
package com.telvaria.elements;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.telvaria.data.ImageCache;

/**
 * Shows one multiplier sprite chosen by key. The keys "fourx", "sixx", "sevenx" and "8x" come from
 * eTelvariaAtlas, the rest from telvariaAtlas.
 */
public class PowerTelvaria {
    float x, y;
    TextureRegion tr;
    TextureRegion tr1, tr2;
    Sprite sprite;
    public PowerTelvaria(float x, float y) {
        this.x = x;
        this.y = y;

    }
    /**
     * Each matching key creates a new sprite. A key that matches none keeps the previous sprite,
     * and on the very first call leaves the sprite null, so the positioning below needs a known
     * key. The key must not be null, because equals is called on it.
     */
    public void update(String color){
        if (color.equals("twox")){
            sprite = ImageCache.telvariaAtlas.createSprite("twox");
        }
        else if(color.equals("threex")){
            sprite = ImageCache.telvariaAtlas.createSprite("threex");
        }
        else if(color.equals("fivex")){
            sprite = ImageCache.telvariaAtlas.createSprite("fivex");
        }
        else if(color.equals("fourx")){
            sprite = ImageCache.eTelvariaAtlas.createSprite("fourx");
        }
        else if(color.equals("sixx")){
            sprite = ImageCache.eTelvariaAtlas.createSprite("sixx");
        }
        else if(color.equals("sevenx")){
            sprite = ImageCache.eTelvariaAtlas.createSprite("sevenx");
        }
        else if(color.equals("8x")){
            sprite = ImageCache.eTelvariaAtlas.createSprite("8x");
        }
        sprite.setPosition(x, y);
    }

    public void draw(SpriteBatch sb) {
        sprite.draw(sb);
    }

    /**
     * Moves only the current sprite; the next update puts it back at the stored x and y.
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
