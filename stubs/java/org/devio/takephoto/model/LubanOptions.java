// Stand-in for TakePhoto (org.devio.takephoto; not served; camera and gallery): Luban compression limits.
package org.devio.takephoto.model;

public class LubanOptions {
    private int maxSize;
    /**
     * Unlike TakePhoto's LubanOptions, this stub offers no getter for width or height.
     */
    private int maxWidth;
    private int maxHeight;

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
