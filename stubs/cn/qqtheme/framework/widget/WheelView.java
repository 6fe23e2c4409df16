// Stand-in for AndroidPicker (not served by Maven Central): only the wheel divider settings, which the NumberPicker wheels of the stand-in pickers have no way to show, so they are accepted and dropped.
package cn.qqtheme.framework.widget;

public class WheelView {

    public static class DividerConfig {
        public DividerConfig setColor(int color) {
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            return this;
        }
    }
}
