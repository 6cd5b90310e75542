/*
 * Stand-in for the field annotation of the repackaged Wire 1.x that the mPaaS RPC models use (not served by any
 * registry): the tag, wire type and label of a message field.
 */
package com.mpaas.thirdparty.squareup.wire;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProtoField {
    int tag();

    Message.Datatype type() default Message.Datatype.MESSAGE;

    Message.Label label() default Message.Label.OPTIONAL;
}
