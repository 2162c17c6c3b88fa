package com.telvaria.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageCache {

	public Texture sheet;
	
	public static TextureAtlas telvariaAtlas;
    public static TextureAtlas timeAtlas;
    public static TextureAtlas eTelvariaAtlas;

    static float screenW,screenH;
	public static void load() {

        screenW = Gdx.graphics.getWidth();
        screenH = Gdx.graphics.getHeight();


        // Both width and height must fit a tier, and larger screens take the last. For example,
        // 240x400 skips the first tier because 400 exceeds 354.
        if(screenW<=240 && screenH<=354){

            // The smallest tier has no extended atlas of its own and shares the medium one.
            telvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/telvariaLow.pack"));
            eTelvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/mediumExtended.pack"));

        }else if(screenW<=320 && screenH<=484){

            telvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/telvariaMedium.pack"));
            eTelvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/mediumExtended.pack"));


        }else if(screenW<=480 && screenH<=854){

            telvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/telvariaHigh.pack"));
            eTelvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/highExtened.pack"));


        }else{


            telvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/telvariaHigh.pack"));
            eTelvariaAtlas = new TextureAtlas(Gdx.files.internal("data/cheesars/highExtened.pack"));


        }


	}

    public static TextureRegion getTexture(String TelvariaName) {
        // Returns null when the packed atlas has no region of this name.
        return telvariaAtlas.findRegion(TelvariaName);
    }

    public static TextureRegion getTextureFrame(String TelvariaName,int no) {
        // no must match the index suffix the region was packed with.
        return telvariaAtlas.findRegion(TelvariaName,no);
    }

}
