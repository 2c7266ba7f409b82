/*
 * Names three string alignment modes: default, centred and right.
 */
package brain.tab.gui.utils.font;

public enum EnumStringRenderType {

	DEFAULT,
	CENTERED,
	RIGHT;
	
}
