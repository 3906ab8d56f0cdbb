// Stand-in for MVPArms' blur transformation under its renamed name a_2 (com.jess.arms, not served): callers only test for it.
package com.jess.arms.http.imageloader.glide;

public class a_2 {
}
