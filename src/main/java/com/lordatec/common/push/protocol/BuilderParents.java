package com.lordatec.common.push.protocol;

import com.google.protobuf.GeneratedMessage;

/**
 * GeneratedMessage.BuilderParent is a protected type: protoc's Builders, nested in their message class,
 * may name it, but the X$Builder classes of this package stand on their own and may not. Being a
 * GeneratedMessage subclass, this class can, and hands a message's builder parent on to them.
 */
abstract class BuilderParents extends GeneratedMessage {

    private BuilderParents() {
    }

    static BuilderParent of(Object parent) {
        return (BuilderParent) parent;
    }
}
