// Stand-in for the JetBrains Nullable annotation under its renamed name i.e.a.e_2 (in no release): written from its uses.
package i.e.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface e_2 {
}
