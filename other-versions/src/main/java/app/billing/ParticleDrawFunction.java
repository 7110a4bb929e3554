/*
 * Draws one frame of a particle effect onto a canvas scope: kind 0 animates sparks and any other
 * kind animates bubbles. Each call reads the current time from the animation, walks the particle
 * list and changes each particle's fields in place, so the same objects carry state from frame to
 * frame. The list's element type must match kind, since the loop treats its elements as Spark for
 * kind 0 and as Bubble otherwise. Nothing is drawn when the canvas has zero width or height.
 */
package app.billing;

import java.util.List;

public final class ParticleDrawFunction extends h3.j_2 implements g3.c_2 {

    /**
     * Selects the branch in invoke: 0 for sparks, anything else for bubbles.
     */
    public final int kind;
    public final List particles;
    /**
     * Read through animation.o on every call; that value drives spark delays, ages and flicker,
     * and bubble sway.
     */
    public final s.F_2 animation;

    public ParticleDrawFunction(List particles, s.F_2 animation, int kind) {
        super(1);
        this.kind = kind;
        this.particles = particles;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Sparks flying out from their start point and falling under gravity.
                c0.d_2 drawScope = (c0.d_2) obj;
                h3.i.e("$this$Canvas", drawScope);
                float width = Z.f_2.d(drawScope.b());
                float height = Z.f_2.b(drawScope.b());
                // An empty canvas returns before any particle is touched, so sparks and bubbles
                // keep their state until a frame with a real size.
                if (width <= 0.0f || height <= 0.0f) {
                    return T2.k_2.a;
                }
                float time = ((Number) animation.o.getValue()).floatValue();
                List<Spark> sparks = particles;
                for (Spark spark : sparks) {
                    float delay = spark.delay;
                    float angle = spark.angle;
                    boolean visible = false;
                    // Before its delay a spark is parked as inactive with age 0, so a later frame
                    // past the delay starts it from the beginning.
                    if (time < delay) {
                        spark.active = false;
                        spark.age = 0.0f;
                    } else {
                        float age = time - delay;
                        // Each spark lives 1.3 time units after its delay; e.g. delay 0.5 at time
                        // 2.0 gives age 1.5, which switches it off.
                        if (age > 1.3f) {
                            spark.active = false;
                        } else {
                            // On first activation the position is seeded from the start point
                            // scaled to the canvas size.
                            if (!spark.active) {
                                spark.x = spark.startX * width;
                                spark.y = spark.startY * height;
                                spark.active = true;
                                spark.age = 0.0f;
                            }
                            spark.age = age;
                            // age/1.3 is passed with bounds 0 and 0.85 to give the damping, and
                            // the velocity is the spark's speed times what remains after it.
                            float damping = H3.m_2.A(age / 1.3f, 0.0f, 0.85f);
                            float slowdown = 1.0f - damping;
                            float velocity = slowdown * spark.speed;
                            spark.x = ((float) Math.cos(angle)) * velocity * spark.age + width * spark.startX;
                            // The age squared times 110 term pulls the spark along +y over its
                            // life: 110 at age 1, about 186 at the 1.3 limit.
                            spark.y = ((spark.startY * height) + (velocity * ((float) Math.sin(angle)) * spark.age)) + (spark.age * spark.age * 110.0f);
                        }
                    }
                    if (spark.active) {
                        float currentAge = spark.age;
                        // A spark is drawn only while active with age above 0 and at most 1.3, so
                        // the frame where time exactly equals its delay draws nothing.
                        if (!(currentAge <= 0.0f) && !(currentAge > 1.3f)) {
                            visible = true;
                        }
                    }
                    if (visible) {
                        float progress = H3.m_2.A(spark.age / 1.3f, 0.0f, 1.0f);
                        float fade = H3.m_2.A(1.0f - progress, 0.0f, 1.0f);
                        // Flicker swings between 0.4 and 1.0 and multiplies the fade before the
                        // result becomes the alpha of the spark's color.
                        float flicker = 0.7f + (((float) Math.sin((4.0f * spark.angle) + (time * 25.0f))) * 0.3f);
                        // The drawn radius goes from spark.radius down to 60% of it as progress
                        // reaches 1, with 1.2 as the second argument of H3.m_2.x.
                        c0.d_2.u(drawScope, a0.r_2.b(H3.m_2.A(fade * flicker, 0.0f, 1.0f), spark.color), H3.m_2.x((1.0f - (progress * 0.4f)) * spark.radius, 1.2f), s2.d_2.f(spark.x, spark.y), 0.0f, 120);
                    }
                }
                return T2.k_2.a;
            }
            default: {
                // Rising, swaying bubbles that fade in and out.
                c0.d_2 drawScope = (c0.d_2) obj;
                h3.i.e("$this$Canvas", drawScope);
                float width = Z.f_2.d(drawScope.b());
                float height = Z.f_2.b(drawScope.b());
                if (width <= 0.0f || height <= 0.0f) {
                    return T2.k_2.a;
                }
                float time = ((Number) animation.o.getValue()).floatValue();
                List<Bubble> bubbles = particles;
                for (Bubble bubble : bubbles) {
                    float previousProgress = bubble.progress;
                    // Progress advances by riseSpeed times 0.016 on each call rather than by
                    // elapsed time, so the rise follows how often this is invoked; once past 1 it
                    // wraps to 0.
                    bubble.progress = previousProgress + (bubble.riseSpeed * 0.016f);
                    if (bubble.progress > 1.0f) {
                        bubble.progress = 0.0f;
                    }
                    // y runs from 1.1 times the height at progress 0 to -0.15 times the height at
                    // progress 1, so a bubble starts below the canvas and leaves above it.
                    float y = (1.1f - (bubble.progress * 1.25f)) * height;
                    float sway = ((float) Math.sin((bubble.phase + (time * bubble.swayFrequency)))) * bubble.swayAmplitude * width;
                    long center = s2.d_2.f((bubble.x * width) + sway, y);
                    // The radius grows with progress, reaching 2.1 times its base at progress 1;
                    // the base is a fraction of the canvas width.
                    float radius = (bubble.radius * width) * (1.0f + (1.1f * bubble.progress));
                    float alpha = bubble.alpha;
                    float progress = bubble.progress;
                    // Alpha ramps in over the first 0.2 of progress and out after 0.65; e.g.
                    // progress 0.1 halves it, and progress 0.825 gives (1 - 0.825) / 0.35 = 0.5
                    // before H3.m_2.x.
                    if (progress < 0.2f) {
                        alpha *= progress / 0.2f;
                    } else if (progress > 0.65f) {
                        alpha *= H3.m_2.x((1.0f - progress) / 0.35f, 0.0f);
                    }
                    // Nearly transparent bubbles and those with a radius of 10 or less are
                    // skipped.
                    if (alpha > 0.01f && radius > 10.0f) {
                        // The gradient's color stops go from the bubble color at alpha, through
                        // 45% of that alpha, to a0.r_2.f, centered on the bubble.
                        drawScope.f(new a0.C_2(U2.l_2.T(new a0.r_2(a0.r_2.b(alpha, bubble.color)), new a0.r_2(a0.r_2.b(alpha * 0.45f, bubble.color)), new a0.r_2(a0.r_2.f)), null, center, radius, 0), radius, center, 1.0f, c0.g_2.a, null, 3);
                    }
                }
                return T2.k_2.a;
            }
        }
    }
}
