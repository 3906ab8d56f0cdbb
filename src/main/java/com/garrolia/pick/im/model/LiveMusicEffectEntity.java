/*
 * Describes one sound effect by position, display name and asset location. The three constructors
 * fill all three fields, only the name, or none, and leave the rest at null or 0. The fields are
 * public, so they can also change without the setters.
 */
package com.garrolia.pick.im.model;

import java.io.Serializable;

public class LiveMusicEffectEntity implements Serializable {
	private static final long	serialVersionUID	= 7286027225145245679L;
	public int		position;
	public String	effectName;
	public String	assetsUrl;
	
	
	public String getAssetsUrl() {
		return assetsUrl;
	}

	public String getEffectName() {
		return effectName;
	}

	public int getPosition() {
		return position;
	}

	public void setAssetsUrl(String assetsUrl) {
		this.assetsUrl = assetsUrl;
	}

	public void setEffectName(String effectName) {
		this.effectName = effectName;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public LiveMusicEffectEntity(int position, String effectName, String assetsUrl) {
		super();
		this.position = position;
		this.effectName = effectName;
		this.assetsUrl = assetsUrl;
	}

	public LiveMusicEffectEntity(String effectName) {
		super();
		this.effectName = effectName;
	}

	public LiveMusicEffectEntity() {
		super();
	}
	
	
}
