// Stand-in for an androidx.annotation marker under a one-letter name (the name is in no release): written from its uses.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface i {
}
