/*
 * Extends TransitionSource without adding members; implementers supply the same timing and easing.
 */
package transition;

public interface ChainedTransitionSource extends TransitionSource {
}
