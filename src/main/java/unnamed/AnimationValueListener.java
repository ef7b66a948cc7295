package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class AnimationValueListener implements BaseKeyframeAnimation.AnimationListener {

    public final Object animation;
    public final int kind;

    public AnimationValueListener(Object animation, int i) {
        this.kind = i;
        this.animation = animation;
    }

    @Override
    public final void onValueChanged() {
        int kind = this.kind;
        Object animation = this.animation;
        // Kinds 0 to 2 expect a TransformKeyframeAnimation; any other kind expects a BaseLayer.
        switch (kind) {
            case 0:
                TransformKeyframeAnimation.a((TransformKeyframeAnimation) animation);
                return;
            case 1:
                TransformKeyframeAnimation.b((TransformKeyframeAnimation) animation);
                return;
            case 2:
                TransformKeyframeAnimation.c((TransformKeyframeAnimation) animation);
                return;
            default:
                BaseLayer.a((BaseLayer) animation);
                return;
        }
    }
}
