// Stand-in for AndroidPicker (not served by Maven Central): only the wheel divider settings, which the NumberPicker wheels of the stand-in pickers cannot show.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        protected int color;
        protected int alpha;
        protected float ratio;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }
    }
}
