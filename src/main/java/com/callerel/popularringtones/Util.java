/*
 * Builds the song list from a fixed table of title, raw file name and new flag. Each entry's
 * favorite value is read from preferences, and its audio resource id is looked up by reflection on
 * R.raw. Static helpers format millisecond times as text, convert between playback position and a
 * 0–100 progress value, and open a chooser to share a text message about the app.
 */
package com.callerel.popularringtones;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Util{


	/**
	 * Returns one SongInfo per ENTRIES element in table order. The 14 entries flagged new
	 * therefore come first.
	 */
	public ArrayList<SongInfo> getAllSong(Context context){		
		ArrayList<SongInfo> listSong = new ArrayList<SongInfo>();
		RingtonesSharedPreferences pref = new RingtonesSharedPreferences(context);
		SongInfo objSong;
		// looping through all song
		for (int i = 0; i < ENTRIES.length; i++) {
			objSong = new SongInfo();
			try {
				objSong.setName(ENTRIES[i].title);
				objSong.setFileName(ENTRIES[i].file + ".mp3");
				// The preference key is the file name including the ".mp3" suffix, e.g.
				// "sound66.mp3".
				objSong.setFavorite(pref.getString(objSong.getFileName()));
				objSong.setNewItem(ENTRIES[i].newItem);
				// resolve the raw resource id by its file name
				// The file name must match an R.raw field name exactly; otherwise the exception is
				// swallowed and the song is still added without an audio resource set.
				Field field = R.raw.class.getField(ENTRIES[i].file);
				// R.raw fields are static, so getInt takes null as the instance.
				objSong.setAudioResource(field.getInt(null));

			}catch (Exception e){}
			listSong.add(objSong);
		}

		return listSong;
	}

	/**
	 * Example: 3,725,000 ms gives hours 1, minutes 125,000 / 60,000 = 2 and seconds 5, so
	 * "1:2:05". 65,000 ms gives "1:05", because hours are omitted when zero and minutes are never
	 * zero-padded.
	 */
	public static String milliSecondsToTimer(long milliseconds){
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int)( milliseconds / (1000*60*60));
        // The cast applies to the remainder, which is below 3,600,000 and fits an int, before
        // dividing by 60,000.
        int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
        int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
        // Add hours if there
        if(hours > 0){
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if(seconds < 10){
            secondsString = "0" + seconds;
        }else{
            secondsString = "" + seconds;}

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    /**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     * */
    public static int getProgressPercentage(long currentDuration, long totalDuration){
        Double percentage = 0.0;

        // Both durations are cut to whole seconds before dividing. Example: 90,500 and 180,000 ms
        // become 90 and 180, giving 50.
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        // calculating percentage
        percentage =(((double)currentSeconds)/totalSeconds)*100;

        // return percentage
        return percentage.intValue();
    }

    /**
     * Function to change progress to timer
     * @param progress -
     * @param totalDuration
     * returns current duration in milliseconds
     * */
    public static int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);

        // return current duration in milliseconds
        return currentDuration * 1000;
    }

	/**
	 * Table order is list order. Each file value must equal an R.raw field name for its audio id
	 * to resolve.
	 */
	private final ListEntry[] ENTRIES = {
			new ListEntry("Ringtone 66", "sound66", true),
			new ListEntry("Ringtone 65", "sound65", true),
			new ListEntry("Ringtone 64", "sound64", true),
			new ListEntry("Ringtone 63", "sound63", true),
			new ListEntry("Ringtone 62", "sound62", true),
			new ListEntry("Ringtone 61", "sound61", true),
			new ListEntry("Ringtone 60", "sound60", true),
			new ListEntry("Ringtone 59", "sound59", true),
			new ListEntry("Ringtone 58", "sound58", true),
			new ListEntry("Ringtone 57", "sound57", true),
			new ListEntry("Ringtone 56", "sound56", true),
			new ListEntry("Ringtone 55", "sound55", true),
			new ListEntry("Ringtone 54", "sound54", true),
			new ListEntry("Ringtone 53", "sound53", true),

			new ListEntry("Power Tone", "sound46", false),
			new ListEntry("Chicken", "sound52", false),
			new ListEntry("Honda", "sound51", false),
			new ListEntry("Ha ha ha", "sound50", false),
			new ListEntry("Extreme clock alarm", "sound49", false),
			new ListEntry("Funny baby", "sound48", false),
			new ListEntry("Beach Party", "sound1", false),
			new ListEntry("Airtel crystal", "sound47", false),
			new ListEntry("Flute", "sound2", false),
			new ListEntry("Cutebells", "sound45", false),
			new ListEntry("New Nexus Ringtone", "sound4", false),
			new ListEntry("Spanish guitar", "sound44", false),
			new ListEntry("Auditory", "sound5", false),
			new ListEntry("Iphone 5s", "sound43", false),
			new ListEntry("Super ringtone", "sound42", false),
			new ListEntry("Old Telephone", "sound41", false),
			new ListEntry("Meditational", "sound38", false),
			new ListEntry("Cool Guitar Riff", "sound32", false),
			new ListEntry("One X", "sound9", false),
			new ListEntry("Business Ringtone", "sound11", false),
			new ListEntry("Club Party", "sound7", false),
			new ListEntry("Beautiful Melody", "sound12", false),
			new ListEntry("Relaxing", "sound13", false),
			new ListEntry("Reversal", "sound39", false),
			new ListEntry("Golden", "sound14", false),
			new ListEntry("Hip Hop", "sound16", false),
			new ListEntry("Romantic", "sound19", false),
			new ListEntry("Bach's Prelude no. 1", "sound20", false),
			new ListEntry("Smooth Saxophone", "sound21", false),
			new ListEntry("Circles", "sound18", false),
			new ListEntry("Lovely Tune", "sound8", false),
			new ListEntry("Dj Party", "sound17", false),
			new ListEntry("Nice Simple", "sound24", false),
			new ListEntry("Missing", "sound25", false),
			new ListEntry("UFO Message", "sound23", false),
			new ListEntry("Rising Sun", "sound40", false),
			new ListEntry("New iPhone Ringtone", "sound26", false),
			new ListEntry("Transformer", "sound29", false),
			new ListEntry("Soft", "sound30", false),
			new ListEntry("Nano Music", "sound27", false),
			new ListEntry("Sensation", "sound31", false),
			new ListEntry("Guitar", "sound28", false),
			new ListEntry("Remember", "sound33", false),
			new ListEntry("Electro", "sound34", false),
			new ListEntry("La Campanella - Classical Music", "sound35", false),
			new ListEntry("Grand Piano", "sound36", false),
			new ListEntry("Echo", "sound15", false),
			new ListEntry("Country Music SMS", "sound37", false)
	};

	/**
	 * Inner class, so entries are created per Util instance along with ENTRIES. toString gives the
	 * title.
	 */
	private final class ListEntry {
		public final String title;
		public final String file;
		public final boolean newItem;

		/**
		 * The yeni parameter becomes the entry's newItem flag.
		 */
		public ListEntry(String title, String file, boolean yeni) {
			this.title = title;
			this.file = file;
			this.newItem = yeni;
		}
		@Override
		public String toString() {
			return title;
		}
	}

	/**
	 * Opens a chooser titled "Share" for a plain-text send. The subject is the app name, and the
	 * body is share_content followed directly by app_detail, with no separator added.
	 */
	public static void share(Context context)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_content)+ context.getString(R.string.app_detail));
		context.startActivity(Intent.createChooser(intent, "Share"));
	}
}
