/*
 * Describes a transition by its Timing and Easing, the same members as TransitionSource.
 */
package transition;

import easing.Easing;
import timing.Timing;

public interface TransitionSpec {
	Timing getTiming();

	Easing getEasing();
}
