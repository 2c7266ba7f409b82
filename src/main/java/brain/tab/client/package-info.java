/**
 * Marks every class in this client package as client-side only.
 */
@GradleSideOnly(GradleSide.CLIENT)
package brain.tab.client;

import ru.justagod.cutter.GradleSide;
import ru.justagod.cutter.GradleSideOnly;
