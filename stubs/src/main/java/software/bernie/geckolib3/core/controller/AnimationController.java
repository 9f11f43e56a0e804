// Stand-in for GeckoLib 3's AnimationController: each frame its predicate picks the clips to play;
// a looping clip runs on, a one-shot clip is Stopped once it has played.
package software.bernie.geckolib3.core.controller;

import javax.annotation.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationState animationState = AnimationState.Stopped;
    @Nullable
    private AnimationBuilder.RawAnimation currentAnimation;
    private boolean needsAnimationReload;
    private int timesStarted;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.animationPredicate = animationPredicate;
    }

    /** Starts the builder's first clip unless it is already the current one; a reload starts it anew. */
    public void setAnimation(@Nullable AnimationBuilder builder) {
        if (builder == null || builder.getRawAnimationList().isEmpty()) {
            animationState = AnimationState.Stopped;
            currentAnimation = null;
            return;
        }
        AnimationBuilder.RawAnimation next = builder.getRawAnimationList().get(0);
        if (!next.equals(currentAnimation) || needsAnimationReload) {
            currentAnimation = next;
            animationState = AnimationState.Running;
            needsAnimationReload = false;
            timesStarted++;
        }
    }

    public void markNeedsReload() {
        needsAnimationReload = true;
    }

    /** One frame: a one-shot clip that played in the last frame ends, then the predicate runs. */
    public void process(boolean isMoving) {
        if (animationState == AnimationState.Running && currentAnimation != null && !currentAnimation.loop()) {
            animationState = AnimationState.Stopped;
        }
        if (animationPredicate.test(new AnimationEvent<>(isMoving, this)) == PlayState.STOP) {
            animationState = AnimationState.Stopped;
            currentAnimation = null;
        }
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    @Nullable
    public AnimationBuilder.RawAnimation getCurrentAnimation() {
        return currentAnimation;
    }

    /** How many times a clip has started on this controller. */
    public int getTimesStarted() {
        return timesStarted;
    }

    public String getName() {
        return name;
    }

    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
