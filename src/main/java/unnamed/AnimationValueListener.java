/*
 * Holds an object and an integer kind for use as a keyframe-animation listener, with the kind
 * fixed at construction choosing the switch branch taken when onValueChanged is reported.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimationValueListener implements BaseKeyframeAnimation.AnimationListener {

    public final Object animation;
    public final int kind;

    /**
     * The second argument becomes kind; both fields are final, so each instance keeps one kind and
     * one object for its whole life.
     */
    public AnimationValueListener(Object animation, int i) {
        this.kind = i;
        this.animation = animation;
    }

    @Override
    public final void onValueChanged() {
        int kind = this.kind;
        Object animation = this.animation;
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
