/*
 * Lays out and draws a painter. Measurement and the methods named a, b, e and i narrow constraints
 * through constrainConstraints, which calls computeScaledSize to fit the painter's own size into a
 * target using contentScale. Drawing scales the painter the same way and positions it with
 * alignment. No derived size is cached, so changing a field affects the next measure or draw.
 */
package app.request;

import A0.D_2;

import K2.K_2;

import p.e0_2;

import y0.M_2;
import y0.N_2;
import y0.a0_2;
import y0.f0_2;

import z.C_2;

public final class PainterModifierNode extends f0.n_2 implements A0.s_2, D_2 {
    public o0.c_2 painter;
    public androidx.compose.ui.Alignment alignment;
    public y0.l_2 contentScale;
    public float alpha;
    public l0.l_2 colorFilter;

    @Override
    public final void I() {
    }

    /**
     * When painter.h() is not k0.f_2.c, narrows constraints built from width, asks the child's a()
     * at the narrowed i() bound, and returns the larger of that value and the scaled painter
     * height. Otherwise it returns the child's a(width).
     */
    @Override
    public final int a(y0.r_2 scope, y0.q_2 measurable, int width) {
        int max;
        if (painter.h() != k0.f_2.c) {
            int intrinsicHeight = measurable.a(T0.a_2.i(constrainConstraints(K_2.k(width, 0, 13))));
            // For example, a child value of 40 with a scaled height rounding to 60 gives 60.
            max = Math.max(vc.c_2.b(k0.f_2.b(computeScaledSize(T.t_2.l(width, intrinsicHeight)))), intrinsicHeight);
        } else {
            max = measurable.a(width);
        }
        return max;
    }

    /**
     * Mirror of a() on the other axis: height goes in, the child's m() is taken at the narrowed
     * h() bound, and it is compared with the scaled painter width.
     */
    @Override
    public final int b(y0.r_2 scope, y0.q_2 measurable, int height) {
        int max;
        if (painter.h() != k0.f_2.c) {
            int intrinsicWidth = measurable.m(T0.a_2.h(constrainConstraints(K_2.k(0, height, 7))));
            max = Math.max(vc.c_2.b(k0.f_2.d(computeScaledSize(T.t_2.l(intrinsicWidth, height)))), intrinsicWidth);
        } else {
            max = measurable.m(height);
        }
        return max;
    }

    /**
     * Same as b(), but queries the child through p().
     */
    @Override
    public final int e(y0.r_2 scope, y0.q_2 measurable, int height) {
        int max;
        if (painter.h() != k0.f_2.c) {
            int intrinsicWidth = measurable.p(T0.a_2.h(constrainConstraints(K_2.k(0, height, 7))));
            max = Math.max(vc.c_2.b(k0.f_2.d(computeScaledSize(T.t_2.l(intrinsicWidth, height)))), intrinsicWidth);
        } else {
            max = measurable.p(height);
        }
        return max;
    }

    /**
     * Measures the child once against the narrowed constraints and sizes this node to the
     * placeable's b and c.
     */
    @Override
    public final M_2 f(N_2 scope, y0.K_2 measurable, long constraints) {
        a0_2 placeable = measurable.r(constrainConstraints(constraints));
        return e0_2.j(scope, placeable.b, placeable.c, new C_2(placeable, 15));
    }

    @Override
    public final void h(n0.e_2 scope) {
        A0.K_2 drawScope = (A0.K_2) scope;
        // Scales the painter into the draw area, then rounds the scaled size and the area through
        // vc.c_2.b for alignment.
        long scaledSize = computeScaledSize(drawScope.b.g());
        androidx.compose.ui.Alignment alignment = this.alignment;
        coil.size.RealSizeResolver sizeResolver = AlignmentDefaults.centerAlignment;
        long srcSize = K_2.v(vc.c_2.b(k0.f_2.d(scaledSize)), vc.c_2.b(k0.f_2.b(scaledSize)));
        long size = drawScope.b.g();
        long dstSize = K_2.v(vc.c_2.b(k0.f_2.d(size)), vc.c_2.b(k0.f_2.b(size)));
        androidx.compose.ui.unit.LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        long offset = ((f0.g_2) alignment).a(srcSize, dstSize, layoutDirection);
        int unusedOffset = T0.i_2.c;
        // Offset is packed as x in the high 32 bits and y in the low 32 bits.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        // c(dx, dy) runs before painting and c(-dx, -dy) after, so the offset applies only to the
        // painter call.
        drawScope.b.c.a.c(dx, dy);
        painter.g(scope, scaledSize, alpha, colorFilter);
        ((A0.K_2) scope).b.c.a.c(-dx, -dy);
        drawScope.a();
    }

    /**
     * Same as a(), but queries the child through I().
     */
    @Override
    public final int i(y0.r_2 scope, y0.q_2 measurable, int width) {
        int max;
        if (painter.h() != k0.f_2.c) {
            int intrinsicHeight = measurable.I(T0.a_2.i(constrainConstraints(K_2.k(width, 0, 13))));
            max = Math.max(vc.c_2.b(k0.f_2.b(computeScaledSize(T.t_2.l(width, intrinsicHeight)))), intrinsicHeight);
        } else {
            max = measurable.I(width);
        }
        return max;
    }

    @Override
    public final boolean n0() {
        return false;
    }

    // Scales the painter's intrinsic size into the given size using the content scale.
    public final long computeScaledSize(long dstSize) {
        // When k0.f_2.e holds for the target, returns the constant k0.f_2.b without reading the
        // painter.
        if (k0.f_2.e(dstSize)) {
            int sizeMarker = k0.f_2.d;
            return k0.f_2.b;
        }
        long intrinsicSize = painter.h();
        int sizeMarker = k0.f_2.d;
        // A painter whose h() equals k0.f_2.c takes the target size unchanged.
        if (intrinsicSize == k0.f_2.c) {
            return dstSize;
        }
        float intrinsicWidth = k0.f_2.d(intrinsicSize);
        // A non-finite intrinsic dimension falls back to the target's; an infinite intrinsic width
        // with a 300-wide target gives a width of 300.
        float width = Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth) ? k0.f_2.d(dstSize) : intrinsicWidth;
        float intrinsicHeight = k0.f_2.b(intrinsicSize);
        long srcSize = T.t_2.l(width, Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ? k0.f_2.b(dstSize) : intrinsicHeight);
        long scaleFactor = contentScale.a(srcSize, dstSize);
        float scaleX = f0_2.a(scaleFactor);
        // If either scale component is infinite or NaN, the unscaled target is returned instead of
        // the a_2.n result.
        if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
            float scaleY = f0_2.b(scaleFactor);
            if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                dstSize = androidx.compose.ui.layout.a_2.n(srcSize, scaleFactor);
            }
        }
        return dstSize;
    }

    // Narrows the incoming constraints to the painter's scaled intrinsic size.
    public final long constrainConstraints(long constraints) {
        boolean hasFixedWidth = T0.a_2.g(constraints);
        boolean hasFixedHeight = T0.a_2.f(constraints);
        // With both axes fixed the painter cannot change the size, so the constraints are returned
        // as they are.
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        int bounded;
        if (T0.a_2.e(constraints) && T0.a_2.d(constraints)) {
            bounded = 1;
        } else {
            bounded = 0;
        }
        long intrinsicSize = painter.h();
        // Without an intrinsic size, bounded constraints are rebuilt by T0.a_2.b from their own i
        // and h values; others pass through unchanged.
        if (intrinsicSize == k0.f_2.c) {
            if (bounded != 0) {
                return T0.a_2.b(constraints, T0.a_2.i(constraints), 0, T0.a_2.h(constraints), 0, 10);
            }
            return constraints;
        }
        float width;
        int heightBound;
        float height;
        // Bounded with exactly one fixed axis, since both-fixed returned earlier: start from the i
        // and h bounds.
        if (bounded != 0 && (hasFixedWidth || hasFixedHeight)) {
            width = T0.a_2.i(constraints);
            heightBound = T0.a_2.h(constraints);
            height = heightBound;
        } else {
            float intrinsicWidth = k0.f_2.d(intrinsicSize);
            float intrinsicHeight = k0.f_2.b(intrinsicSize);
            // A finite intrinsic width is clamped into the k to i range, so 500 in 0 to 300
            // becomes 300; a non-finite width uses k.
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                coil.size.RealSizeResolver sizeResolver = AlignmentDefaults.centerAlignment;
                width = kotlin.ranges.RangesKt.coerceIn(intrinsicWidth, T0.a_2.k(constraints), T0.a_2.i(constraints));
            } else {
                width = T0.a_2.k(constraints);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                coil.size.RealSizeResolver sizeResolver = AlignmentDefaults.centerAlignment;
                height = kotlin.ranges.RangesKt.coerceIn(intrinsicHeight, T0.a_2.j(constraints), T0.a_2.h(constraints));
            } else {
                heightBound = T0.a_2.j(constraints);
                height = heightBound;
            }
        }
        long scaledSize = computeScaledSize(T.t_2.l(width, height));
        float scaledWidth = k0.f_2.d(scaledSize);
        float scaledHeight = k0.f_2.b(scaledSize);
        return T0.a_2.b(constraints, K_2.a0(vc.c_2.b(scaledWidth), constraints), 0, K_2.Z(vc.c_2.b(scaledHeight), constraints), 0, 10);
    }
}
