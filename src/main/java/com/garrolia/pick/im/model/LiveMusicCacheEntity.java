/*
 * Holds one song's details as a plain Serializable record. It has a full constructor for all nine
 * stored fields and a no-arg constructor for code that fills it through setters. Only isSelect
 * stays outside both constructors, so it starts false in each new instance.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

/** A song of the local music list of a live room, kept in the LiveMusicCacheEntity table (key: displayName). */
public class LiveMusicCacheEntity implements Serializable {
	/**
	 * A fixed stream ID, so Java serialization does not derive one from the class shape, which
	 * would shift whenever members change.
	 */
	private static final long serialVersionUID = 1L;
	private String title;
	private int index;
	private String displayName;
	private String artist;
	private String album;
	private String path;
	private int duration;
	private int size;
	private boolean favorite;
	/** Ticked in the music list; not stored in the table. */
	public boolean isSelect;

	/**
	 * Arguments follow the field order, title first and favorite last; isSelect is not set here.
	 */
	public LiveMusicCacheEntity(String title, int index, String displayName, String artist, String album, String path, int duration, int size, boolean favorite) {
		this.title = title;
		this.index = index;
		this.displayName = displayName;
		this.artist = artist;
		this.album = album;
		this.path = path;
		this.duration = duration;
		this.size = size;
		this.favorite = favorite;
	}

	public LiveMusicCacheEntity() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getAlbum() {
		return album;
	}

	public void setAlbum(String album) {
		this.album = album;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * Returns the stored flag as is; it does not depend on isSelect.
	 */
	public boolean getFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
}
