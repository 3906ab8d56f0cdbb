// Stand-in for the JetBrains NotNull annotation under its renamed name i.e.a.d_2 (in no release): written from its uses.
package i.e.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface d_2 {
}
