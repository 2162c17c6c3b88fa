/*
 * Wraps one libGDX Preferences handle and offers a setter and getter pair for each of five
 * per-level records: high score, last score, a comma-joined score history kept as a string, star
 * count and an unlock status. Every setter picks its key from the level number through an if-else
 * chain, writes the value, and flushes at once, so each call is persisted on its own. Every getter
 * picks its key the same way through a ternary chain and returns a default when the key was never
 * written. No method checks that a score, star count or status value lies in any range.
 */
package com.telvaria.preferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Persists per-level progress for levels 1 to 10 in the libGDX preferences store named "telvaria".
 * Each record type uses its own key prefix with the level number appended. For example, level 3's
 * best score is stored under "HIGHSCORE3".
 */
public class TelvariaPreferences {
	
	/**
	 * Handle used by every method; it is package-private, so code in the same package can read or
	 * write the store directly without the level-keyed methods.
	 */
	Preferences prefs;
	/**
	 * Store name passed to Gdx.app.getPreferences; changing it points the class at a different
	 * store, and all saved progress would then read back as defaults.
	 */
	private static final String PREFS_NAME = "telvaria";
	/**
	 * Read only as the fallback key in getStar for levels outside 1 to 10; setStar never writes
	 * this lowercase key, so that fallback returns 0 unless the key was stored some other way.
	 */
	private static String NUMBEROFSTAR = "numberofstar";
	
	public TelvariaPreferences(){
		// Gdx.app is only set once the libGDX application is running, so an instance cannot be
		// built before that.
		prefs = Gdx.app.getPreferences(PREFS_NAME);
	}
	
	/**
	 * A level outside 1 to 10, including 0 or a negative number, matches no branch, so nothing is
	 * written or flushed. Example: setHighScore(250, 7) stores 250 under HIGHSCORE7 and flushes.
	 */
	public void setHighScore(int highScore, int whichLevel){
		if (whichLevel==1) {
			prefs.putInteger("HIGHSCORE1", highScore);
			// Flushing inside each branch writes the store out right away, so the value is kept
			// even if the app closes straight after this call.
			prefs.flush();
		}
		else if (whichLevel==2) {
			prefs.putInteger("HIGHSCORE2", highScore);
			prefs.flush();
		}
		else if (whichLevel==3) {
			prefs.putInteger("HIGHSCORE3", highScore);
			prefs.flush();
		}
		else if (whichLevel==4) {
			prefs.putInteger("HIGHSCORE4", highScore);
			prefs.flush();
		}
		else if (whichLevel==5) {
			prefs.putInteger("HIGHSCORE5", highScore);
			prefs.flush();
		}
		else if (whichLevel==6) {
			prefs.putInteger("HIGHSCORE6", highScore);
			prefs.flush();
		}
		else if (whichLevel==7) {
			prefs.putInteger("HIGHSCORE7", highScore);
			prefs.flush();
		}
		else if (whichLevel==8) {
			prefs.putInteger("HIGHSCORE8", highScore);
			prefs.flush();
		}
		else if (whichLevel==9) {
			prefs.putInteger("HIGHSCORE9", highScore);
			prefs.flush();
		}
		else if (whichLevel==10) {
			prefs.putInteger("HIGHSCORE10", highScore);
			prefs.flush();
		}	
		
	}
	
	/**
	 * Same key selection as setHighScore with the LASTSCORE prefix; the new value replaces the
	 * previous last score and is not combined with it.
	 */
	public void setLastScore(int lastScore,int whichLevel) {
		
		if (whichLevel==1) {
			prefs.putInteger("LASTSCORE1", lastScore);
			prefs.flush();
		}
		else if (whichLevel==2) {
			prefs.putInteger("LASTSCORE2", lastScore);
			prefs.flush();
		}
		else if (whichLevel==3) {
			prefs.putInteger("LASTSCORE3", lastScore);
			prefs.flush();
		}
		else if (whichLevel==4) {
			prefs.putInteger("LASTSCORE4", lastScore);
			prefs.flush();
		}
		else if (whichLevel==5) {
			prefs.putInteger("LASTSCORE5", lastScore);
			prefs.flush();
		}
		else if (whichLevel==6) {
			prefs.putInteger("LASTSCORE6", lastScore);
			prefs.flush();
		}
		else if (whichLevel==7) {
			prefs.putInteger("LASTSCORE7", lastScore);
			prefs.flush();
		}
		else if (whichLevel==8) {
			prefs.putInteger("LASTSCORE8", lastScore);
			prefs.flush();
		}
		else if (whichLevel==9) {
			prefs.putInteger("LASTSCORE9", lastScore);
			prefs.flush();
		}
		else if (whichLevel==10) {
			prefs.putInteger("LASTSCORE10", lastScore);
			prefs.flush();
		}
		
		
	}
	
	/**
	 * Returns 0 for a level whose key was never written. For a level outside 1 to 10 it reads the
	 * unnumbered HIGHSCORE key, which setHighScore never writes, so the result there is 0 unless
	 * that key exists.
	 */
	public int getHighScore(int whichLevel){
		return whichLevel == 1 ? prefs.getInteger("HIGHSCORE1", 0)
				:whichLevel == 2 ? prefs.getInteger("HIGHSCORE2", 0)
				:whichLevel == 3 ? prefs.getInteger("HIGHSCORE3", 0)
				:whichLevel == 4 ? prefs.getInteger("HIGHSCORE4", 0)
				:whichLevel == 5 ? prefs.getInteger("HIGHSCORE5", 0)
				:whichLevel == 6 ? prefs.getInteger("HIGHSCORE6", 0)
				:whichLevel == 7 ? prefs.getInteger("HIGHSCORE7", 0)
				:whichLevel == 8 ? prefs.getInteger("HIGHSCORE8", 0)
				:whichLevel == 9 ? prefs.getInteger("HIGHSCORE9", 0)
				:whichLevel == 10 ? prefs.getInteger("HIGHSCORE10", 0)
				:prefs.getInteger("HIGHSCORE", 0);
	}
	
	/**
	 * The string is stored exactly as given; the caller builds the history, as LevelCompleted does
	 * when level 2 holding "40" and a new score of 55 becomes "40,55". Levels outside 1 to 10
	 * write nothing.
	 */
	public void setTotalScore(String totalScore, int whichLevel){
		if (whichLevel==1) {
			prefs.putString("TOTALSCORE1", totalScore);
			prefs.flush();
		}
		else if (whichLevel==2) {
			prefs.putString("TOTALSCORE2", totalScore);
			prefs.flush();
		}
		else if (whichLevel==3) {
			prefs.putString("TOTALSCORE3", totalScore);
			prefs.flush();
		}
		else if (whichLevel==4) {
			prefs.putString("TOTALSCORE4", totalScore);
			prefs.flush();
		}
		else if (whichLevel==5) {
			prefs.putString("TOTALSCORE5", totalScore);
			prefs.flush();
		}
		else if (whichLevel==6) {
			prefs.putString("TOTALSCORE6", totalScore);
			prefs.flush();
		}
		else if (whichLevel==7) {
			prefs.putString("TOTALSCORE7", totalScore);
			prefs.flush();
		}
		else if (whichLevel==8) {
			prefs.putString("TOTALSCORE8", totalScore);
			prefs.flush();
		}
		else if (whichLevel==9) {
			prefs.putString("TOTALSCORE9", totalScore);
			prefs.flush();
		}
		else if (whichLevel==10) {
			prefs.putString("TOTALSCORE10", totalScore);
			prefs.flush();
		}	
	}
	
	/**
	 * Same lookup pattern as getHighScore; outside 1 to 10 it reads the unnumbered LASTSCORE key
	 * and defaults to 0.
	 */
	public int getLastScore(int whichLevel) {
		return whichLevel == 1 ? prefs.getInteger("LASTSCORE1", 0)
				:whichLevel == 2 ? prefs.getInteger("LASTSCORE2", 0)
				:whichLevel == 3 ? prefs.getInteger("LASTSCORE3", 0)
				:whichLevel == 4 ? prefs.getInteger("LASTSCORE4", 0)
				:whichLevel == 5 ? prefs.getInteger("LASTSCORE5", 0)
				:whichLevel == 6 ? prefs.getInteger("LASTSCORE6", 0)
				:whichLevel == 7 ? prefs.getInteger("LASTSCORE7", 0)
				:whichLevel == 8 ? prefs.getInteger("LASTSCORE8", 0)
				:whichLevel == 9 ? prefs.getInteger("LASTSCORE9", 0)
				:whichLevel == 10 ? prefs.getInteger("LASTSCORE10", 0)
				:prefs.getInteger("LASTSCORE", 0);
	}
	
	/**
	 * An absent key yields a single space rather than an empty string, and callers compare against
	 * that space to spot a level with no history yet. Levels outside 1 to 10 read level 1's
	 * TOTALSCORE1 value instead of an unnumbered key.
	 */
	public String getTotalScore(int whichLevel){
		return whichLevel == 1 ? prefs.getString("TOTALSCORE1", " ")
				:whichLevel == 2 ? prefs.getString("TOTALSCORE2", " ")
				:whichLevel == 3 ? prefs.getString("TOTALSCORE3", " ")
				:whichLevel == 4 ? prefs.getString("TOTALSCORE4", " ")
				:whichLevel == 5 ? prefs.getString("TOTALSCORE5", " ")
				:whichLevel == 6 ? prefs.getString("TOTALSCORE6", " ")
				:whichLevel == 7 ? prefs.getString("TOTALSCORE7", " ")
				:whichLevel == 8 ? prefs.getString("TOTALSCORE8", " ")
				:whichLevel == 9 ? prefs.getString("TOTALSCORE9", " ")
				:whichLevel == 10 ? prefs.getString("TOTALSCORE10", " ")
				:prefs.getString("TOTALSCORE1", " ");
	}
	
	/**
	 * Stores the count as passed with no range check; levels outside 1 to 10 write nothing.
	 */
	public void setStar(int numberOfStar, int whichLevel){
		if (whichLevel==1) {
			prefs.putInteger("NUMBEROFSTAR1", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==2) {
			prefs.putInteger("NUMBEROFSTAR2", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==3) {
			prefs.putInteger("NUMBEROFSTAR3", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==4) {
			prefs.putInteger("NUMBEROFSTAR4", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==5) {
			prefs.putInteger("NUMBEROFSTAR5", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==6) {
			prefs.putInteger("NUMBEROFSTAR6", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==7) {
			prefs.putInteger("NUMBEROFSTAR7", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==8) {
			prefs.putInteger("NUMBEROFSTAR8", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==9) {
			prefs.putInteger("NUMBEROFSTAR9", numberOfStar);
			prefs.flush();
		}
		else if (whichLevel==10) {
			prefs.putInteger("NUMBEROFSTAR10", numberOfStar);
			prefs.flush();
		}	
		
	}
	
	/**
	 * Defaults to 0 when no count was saved for the level; outside 1 to 10 it reads the
	 * NUMBEROFSTAR key.
	 */
	public int getStar(int whichLevel) {
		return whichLevel == 1 ? prefs.getInteger("NUMBEROFSTAR1", 0)
				:whichLevel == 2 ? prefs.getInteger("NUMBEROFSTAR2", 0)
				:whichLevel == 3 ? prefs.getInteger("NUMBEROFSTAR3", 0)
				:whichLevel == 4 ? prefs.getInteger("NUMBEROFSTAR4", 0)
				:whichLevel == 5 ? prefs.getInteger("NUMBEROFSTAR5", 0)
				:whichLevel == 6 ? prefs.getInteger("NUMBEROFSTAR6", 0)
				:whichLevel == 7 ? prefs.getInteger("NUMBEROFSTAR7", 0)
				:whichLevel == 8 ? prefs.getInteger("NUMBEROFSTAR8", 0)
				:whichLevel == 9 ? prefs.getInteger("NUMBEROFSTAR9", 0)
				:whichLevel == 10 ? prefs.getInteger("NUMBEROFSTAR10", 0)
				:prefs.getInteger(NUMBEROFSTAR, 0);
	}
	
	/**
	 * Stores whatever integer is passed as the status. LevelCompleted passes the next level number
	 * as both arguments, so finishing level 3 writes 4 under STATUS4, while finishing level 10
	 * asks for level 11 and writes nothing.
	 */
	public void setUnLock(int lock,int whichLevel){
		if (whichLevel==1) {
			prefs.putInteger("STATUS1", lock);
			prefs.flush();
		}
		else if (whichLevel==2) {
			prefs.putInteger("STATUS2", lock);
			prefs.flush();
		}
		else if (whichLevel==3) {
			prefs.putInteger("STATUS3", lock);
			prefs.flush();
		}
		else if (whichLevel==4) {
			prefs.putInteger("STATUS4", lock);
			prefs.flush();
		}
		else if (whichLevel==5) {
			prefs.putInteger("STATUS5", lock);
			prefs.flush();
		}
		else if (whichLevel==6) {
			prefs.putInteger("STATUS6", lock);
			prefs.flush();
		}
		else if (whichLevel==7) {
			prefs.putInteger("STATUS7", lock);
			prefs.flush();
		}
		else if (whichLevel==8) {
			prefs.putInteger("STATUS8", lock);
			prefs.flush();
		}
		else if (whichLevel==9) {
			prefs.putInteger("STATUS9", lock);
			prefs.flush();
		}
		else if (whichLevel==10) {
			prefs.putInteger("STATUS10", lock);
			prefs.flush();
		}
	}
	
	/**
	 * Returns 0 for a level whose status was never set, so a nonzero result means some value was
	 * stored for it. Levels outside 1 to 10 read STATUS1.
	 */
	public int getUnLock(int whichLevel){
		return whichLevel == 1 ? prefs.getInteger("STATUS1", 0)
				:whichLevel == 2 ? prefs.getInteger("STATUS2", 0)
				:whichLevel == 3 ? prefs.getInteger("STATUS3", 0)
				:whichLevel == 4 ? prefs.getInteger("STATUS4", 0)
				:whichLevel == 5 ? prefs.getInteger("STATUS5", 0)
				:whichLevel == 6 ? prefs.getInteger("STATUS6", 0)
				:whichLevel == 7 ? prefs.getInteger("STATUS7", 0)
				:whichLevel == 8 ? prefs.getInteger("STATUS8", 0)
				:whichLevel == 9 ? prefs.getInteger("STATUS9", 0)
				:whichLevel == 10 ? prefs.getInteger("STATUS10", 0)
				:prefs.getInteger("STATUS1", 0);		
	}
	
}
