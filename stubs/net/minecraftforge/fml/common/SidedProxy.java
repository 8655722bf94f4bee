// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field the loader sets to an instance of the class named for the side it runs. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SidedProxy {

    String clientSide() default "";

    String serverSide() default "";
}
