/*
 * Runtime-retained type annotation; the @Component meta-annotation lets Spring component scanning
 * register annotated classes as beans.
 */
package cn.obvanex.rpc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Component
public @interface RpcClient {

    String value() default "";

    String host() default "";

    /**
     * Defaults to the standard HTTP port.
     */
    int port() default 80;

}
