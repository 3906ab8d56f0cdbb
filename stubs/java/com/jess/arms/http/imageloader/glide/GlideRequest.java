// Stand-in for MVPArms' generated GlideRequest (com.jess.arms, not served): a served Glide RequestBuilder whose chained calls keep its type.
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Only these six calls return GlideRequest here; any other chained option gives a plain
 * RequestBuilder, unlike the generated class.
 */
public class GlideRequest<T> extends RequestBuilder<T> {
    GlideRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public GlideRequest<T> load(Object model) {
        return (GlideRequest<T>) super.load(model);
    }

    @Override
    public GlideRequest<T> placeholder(int resourceId) {
        return (GlideRequest<T>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<T> fallback(int resourceId) {
        return (GlideRequest<T>) super.fallback(resourceId);
    }

    @Override
    public GlideRequest<T> error(int resourceId) {
        return (GlideRequest<T>) super.error(resourceId);
    }

    @Override
    public GlideRequest<T> dontAnimate() {
        return (GlideRequest<T>) super.dontAnimate();
    }

    @Override
    public GlideRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<T>) super.diskCacheStrategy(strategy);
    }
}
