package com.Brivonex.allGTA3;

/**
 * How ActivityLifecycleHelper.setupLayout arranges a page's content layout.
 */
public enum LayoutMode
{
	/** The content layout stays as its layout file has it. */
	NONE
}
