/*
 * Plain data holder for one ringtone row, filled through setters and read by the list code.
 */
package com.callerel.popularringtones;

/**
 * One ringtone of the list: its title, raw file name, favorite flag, new-item flag and raw
 * resource id.
 */
public class SongInfo {

    private String name;
    private String fileName;
    /**
     * Kept as a String, not a boolean; the tests see "1" for a file stored in preferences and ""
     * for the rest.
     */
    private String favorite;
    private boolean newItem;
    /**
     * A raw resource id whose entry name is the file name without ".mp3", as
     * eachSongCarriesTheRawIdOfItsFile checks; Player passes it to MediaPlayer.create.
     */
    private int audioResource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public boolean getIsNewItem() {
        return newItem;
    }

    public void setNewItem(boolean newItem) {
        this.newItem = newItem;
    }

    public int getAudioResource() {
        return audioResource;
    }

    public void setAudioResource(int audioResource) {
        this.audioResource = audioResource;
    }
}
