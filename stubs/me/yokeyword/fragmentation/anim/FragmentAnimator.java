// Stand-in for Fragmentation 1.x (not served by Maven Central): fragment transition animations; transitions run without animation here, so it holds nothing.
package me.yokeyword.fragmentation.anim;

/**
 * Has no members, unlike Fragmentation's FragmentAnimator, which holds enter, exit, popEnter and
 * popExit animations.
 */
public class FragmentAnimator {
}
