/*
 * Exposes the built-in String serializer to Java through a static field.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;

/** Stands for kotlinx.serialization's String serializer object (StringSerializer.INSTANCE). */
public final class StringSerializer {
    /**
     * Set once at class load, so every reader shares this one serializer.
     */
    public static final KSerializer<String> INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
}
