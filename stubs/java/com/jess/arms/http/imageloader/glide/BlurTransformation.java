// Stand-in for MVPArms' BlurTransformation (com.jess.arms, not served): callers only test for it.
package com.jess.arms.http.imageloader.glide;

public class BlurTransformation {
}
