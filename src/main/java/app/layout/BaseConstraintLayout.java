/*
 * Abstract ConstraintLayout base that adds the layout contract and is always built with no context
 * or attributes.
 */
package app.layout;

import ui.LayoutContract;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutContract
{

    public static final int MODE_DEFAULT = 0;

	protected BaseConstraintLayout()
	{
		super(null, null);
	}

}
