package app.resources;

import com.torsara.BlackAestheticWallpapers.R;

/**
 * Attribute ids used as a styleable array.
 */
public abstract class ResourceIds
{

	/*
	 * Public static constants
	 */
	public static final int ATTRIBUTES[] = new int[] {
		R.attr.backgroundTintList
	};

}
