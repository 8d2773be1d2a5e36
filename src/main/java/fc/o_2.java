// Stands for kotlin.ResultKt.throwOnFailure, which generated coroutine code calls on resume.
package fc;

public final class o_2 {
    private o_2() {}

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
