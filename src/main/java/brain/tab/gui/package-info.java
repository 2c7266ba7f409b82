/**
 * Marks every class in this GUI package as client-side only.
 */
@GradleSideOnly(GradleSide.CLIENT)
package brain.tab.gui;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;
