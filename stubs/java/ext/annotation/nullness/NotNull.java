// Stand-in for a lint/nullness annotation under a package in no served release: written from its uses.
package ext.annotation.nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NotNull {
}
