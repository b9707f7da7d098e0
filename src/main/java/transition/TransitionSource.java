/*
 * Supplies the Timing and Easing that together describe one transition.
 */
package transition;

import easing.Easing;
import timing.Timing;

public interface TransitionSource {
	Timing getTiming();

	Easing getEasing();
}
