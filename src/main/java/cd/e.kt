/*
 * Groups two unrelated kinds of helpers on one singleton: three-word binary polynomial arithmetic
 * and analytics logging. For multiplication, h calls d, which splits each operand into three
 * 55-bit limbs, forms five limb products with e and recombines them into six words. It then hands
 * those six words to i to fold back into three words, with the top word held to 35 bits. j repeats
 * squaring and that reduction. Results are written into caller-supplied arrays, so callers own the
 * output buffers and their sizes. g and the Firebase-only array Z serve event logging, while a and
 * f implement the inherited interfaces.
 */
package cd

import kotlinx.coroutines.internal.Symbol
import analytics2.AnalyticsDestination
import analytics2.AnalyticsLogger
import app.serial.g9_2
import app.serial.h9_2
import java.util.TreeMap
import org.bouncycastle.math.raw.Interleave
import m7.j1_2
import m7.l1_2
import verv.health.fitness.workout.weight.loss.ads.data.Product
import za.j_2

object e : j1_2, j_2 {

    @JvmField
    val c = Symbol("UNLOCK_FAIL")

    @JvmField
    val d = Symbol("LOCKED")

    @JvmField
    val q = Symbol("UNLOCKED")

    @JvmField
    val x = a_2(d)

    @JvmField
    val y = a_2(q)

    @JvmField
    val X =
        longArrayOf(-5270498306774157648L, 5270498306774195053L, 19634136210L)

    /**
     * A single-element array naming only Firebase, in the form g takes as its destinations
     * argument.
     */
    @JvmField
    val Z = arrayOf(AnalyticsDestination.FIREBASE)

    @JvmStatic
    fun b() = c_2(false)

    // XORs the six words of a and b into out.
    @JvmStatic
    fun c(a: LongArray, b: LongArray, out: LongArray) {
        out[0] = a[0] xor b[0]
        out[1] = a[1] xor b[1]
        out[2] = a[2] xor b[2]
        out[3] = a[3] xor b[3]
        out[4] = a[4] xor b[4]
        out[5] = a[5] xor b[5]
    }

    // Multiplies a and b into c without reduction; c also serves as the scratch table for e.
    @JvmStatic
    fun d(a: LongArray, b: LongArray, c: LongArray) {

        // a0 takes bits 0–54 of a[0], and a1 takes the next 55 bits, spanning the top 9 bits of
        // a[0] and the low 46 of a[1]. a2 holds everything from bit 110 up, with no mask.
        val aw0 = a[0]
        val aw1 = a[1]
        val a2 = (aw1 ushr 46) xor (a[2] shl 18)
        val a1 = ((aw1 shl 9) xor (aw0 ushr 55)) and 0x7fffffffffffffL
        val a0 = aw0 and 0x7fffffffffffffL

        val bw0 = b[0]
        val bw1 = b[1]
        val b2 = (bw1 ushr 46) xor (b[2] shl 18)
        val b1 = ((bw1 shl 9) xor (bw0 ushr 55)) and 0x7fffffffffffffL
        val b0 = bw0 and 0x7fffffffffffffL

        // The five two-word products land at d[0], d[2], d[4], d[6] and d[8]: a0·b0, a2·b2, the
        // product of the limb sums, and two products of shift-weighted limb combinations.
        val d = LongArray(10)

        e(c, a0, b0, d, 0)

        e(c, a2, b2, d, 2)

        val a0a1a2 = a0 xor a1 xor a2
        val b0b1b2 = b0 xor b1 xor b2

        e(c, a0a1a2, b0b1b2, d, 4)

        val a1M1a2 = (a1 shl 1) xor (a2 shl 2)
        val b1M1b2 = (b1 shl 1) xor (b2 shl 2)
        e(c, a0 xor a1M1a2, b0 xor b1M1b2, d, 6)
        e(c, a0a1a2 xor a1M1a2, b0b1b2 xor b1M1b2, d, 8)

        // Interpolation combines the five products into limb-level coefficients. Any bits above 55
        // in r0 and r1 carry into the next coefficient through ushr 55.
        val d6 = d[6]
        val c6s8 = d[8] xor d6
        val d7 = d[7]
        val c7s9 = d[9] xor d7
        val d0 = d[0]
        val d1 = d[1]
        val s0s1s4 = d1 xor d0 xor d[4]
        val s1s5 = d1 xor d[5]
        val d2 = d[2]
        val r0 = (c6s8 shl 1) xor d6 xor d0 xor (d2 shl 4) xor (d2 shl 1)
        val d3 = d[3]
        val r1 = s0s1s4 xor (c6s8 xor (c7s9 shl 1) xor d7) xor (d3 shl 4) xor (d3 shl 1) xor (r0 ushr 55)
        val r2 = s1s5 xor c7s9 xor (r1 ushr 55)
        val r1m = r1 and 0x7fffffffffffffL

        // Prefix XOR over each 55-bit word, carrying the top bits into the next word
        var u = ((r0 and 0x7fffffffffffffL) ushr 1) xor ((r1m and 1L) shl 54)
        val r2s = r2 ushr 1
        // Shifts of 1, 2, 4, 8, 16 and then 32 double the span each step, so all 64 bit positions
        // are reached.
        u = u xor (u shl 1)
        u = u xor (u shl 2)
        u = u xor (u shl 4)
        u = u xor (u shl 8)
        u = u xor (u shl 16)
        val p0 = (u xor (u shl 32)) and 0x7fffffffffffffL

        var v = (r1m ushr 1) xor ((r2 and 1L) shl 54) xor (p0 ushr 54)
        v = v xor (v shl 1)
        v = v xor (v shl 2)
        v = v xor (v shl 4)
        v = v xor (v shl 8)
        v = v xor (v shl 16)
        val p1 = (v xor (v shl 32)) and 0x7fffffffffffffL

        var w = r2s xor (p1 ushr 54)
        w = w xor (w shl 1)
        w = w xor (w shl 2)
        w = w xor (w shl 4)
        w = w xor (w shl 8)
        w = w xor (w shl 16)
        val p2 = w xor (w shl 32)

        c[0] = d0
        val z1 = s0s1s4 xor p0 xor d2
        c[1] = z1
        val z2 = s1s5 xor p1 xor p0 xor d3
        c[2] = z2
        val z3 = p2 xor p1
        c[3] = z3
        val z4 = p2 xor d[2]
        c[4] = z4
        val z5 = d[3]
        c[5] = z5

        // Pack the 55-bit words back into 64-bit words
        c[0] = d0 xor (z1 shl 55)
        c[1] = (z1 ushr 9) xor (z2 shl 46)
        c[2] = (z2 ushr 18) xor (z3 shl 37)
        c[3] = (z3 ushr 27) xor (z4 shl 28)
        c[4] = (z4 ushr 36) xor (z5 shl 19)
        // z5 shifted down by 45 keeps at most 10 bits, since 6 × 55 = 330 = 5 × 64 + 10.
        c[5] = z5 ushr 45

    }

    // Carry-less product of two 55-bit words into out[pos] and out[pos + 1]; tmp[1..7] is a scratch table.
    @JvmStatic
    fun e(tmp: LongArray, a: Long, b: Long, out: LongArray, pos: Int) {
        // tmp[k] becomes the carry-less product k·b for k from 1 to 7, so each 3-bit chunk of a
        // needs one lookup. tmp[0] is read for zero chunks and must hold 0.
        tmp[1] = b
        val b2 = b shl 1
        tmp[2] = b2
        val b3 = b2 xor b
        tmp[3] = b3
        val b4 = b2 shl 1
        tmp[4] = b4
        tmp[5] = b4 xor b
        val b6 = b3 shl 1
        tmp[6] = b6
        tmp[7] = b6 xor b

        // The low two bits of a are looked up directly. The loop then takes 9 bits at a time, with
        // p running 47, 38, 29, 20, 11, 2, which covers bits 0 to 55.
        var lo = tmp[a.toInt() and 3]
        var hi = 0L
        var p = 47

        do {
            val r = (a ushr p).toInt()

            val x = tmp[r and 7] xor (tmp[(r ushr 3) and 7] shl 3) xor (tmp[(r ushr 6) and 7] shl 6)

            lo = lo xor (x shl p)
            // Only the low six bits of a shift count are used, so ushr -p is ushr (64 - p). For
            // example, p = 47 shifts by 17 and recovers the bits that shl 47 pushed past bit 63.
            hi = hi xor (x ushr -p)
            p -= 9

        } while (p > 0)

        // The product is split at bit 55 to match the limb size: lo keeps 55 bits, and the rest of
        // lo joins hi shifted up 9.
        out[pos] = 0x7fffffffffffffL and lo
        out[pos + 1] = (lo ushr 55) xor (hi shl 9)
    }

    // Logs a product event with the product's alias and tracking id, the banner source and the extra parameters.
    @JvmStatic
    fun g(
        eventName: String,
        destinations: Array<AnalyticsDestination>,
        product: Product,
        bannersource: String,
        params: Map<String, String>,
    ) {
        // The fixed keys come first, and params follow in the map's iteration order. A key
        // repeated in params is passed again here rather than replaced.
        AnalyticsLogger.logEvent(
            eventName, destinations,
            "productId" to product.alias, "trackingId" to product.trackingId, "bannersource" to bannersource,
            *params.toList().toTypedArray()
        )
    }

    // Multiplies a and b and reduces the product into out.
    @JvmStatic
    fun h(a: LongArray, b: LongArray, out: LongArray) {
        // Eight words are needed because e uses t[1..7] as its lookup table before d writes its
        // six result words.
        val t = LongArray(8)
        d(a, b, t)
        i(t, out)
    }

    // Reduces the six-word value t to three words in out.
    @JvmStatic
    fun i(t: LongArray, out: LongArray) {
        val t0 = t[0]
        val t1 = t[1]
        val t2 = t[2]
        val t3 = t[3]
        val t4 = t[4]
        val t5 = t[5]

        // Words 5 and 4 are folded downward by XORing copies shifted by 29, 32, 35 and 36. The
        // matching right shifts carry the parts that cross a word boundary.
        val t3x = t3 xor ((t5 ushr 35) xor (t5 ushr 32) xor (t5 ushr 29) xor (t5 ushr 28))
        val t2x = t2 xor ((t5 shl 29) xor (t5 shl 32) xor (t5 shl 35) xor (t5 shl 36)) xor
            ((t4 ushr 28) xor ((t4 ushr 35) xor (t4 ushr 32) xor (t4 ushr 29)))

        // Bits from 35 upward in t2x exceed the result width. They are folded into out[0] with
        // shifts 0, 3, 6 and 7 before out[2] is masked.
        val t2hi = t2x ushr 35

        out[0] = t0 xor ((t3x shl 29) xor (t3x shl 32) xor (t3x shl 35) xor (t3x shl 36)) xor t2hi xor (t2hi shl 3) xor (t2hi shl 6) xor (t2hi shl 7)
        out[1] = t1 xor ((t4 shl 29) xor (t4 shl 32) xor (t4 shl 35) xor (t4 shl 36)) xor
            ((t3x ushr 28) xor ((t3x ushr 35) xor (t3x ushr 32) xor (t3x ushr 29)))
        out[2] = 0x7ffffffffL and t2x
    }

    // Applies Interleave.expand64To128 (squaring) followed by a reduction, n times in total.
    @JvmStatic
    fun j(a: LongArray, n: Int, out: LongArray) {
        val t = LongArray(6)
        Interleave.expand64To128(a, 0, 3, t, 0)
        var remaining = n
        while (true) {
            i(t, out)
            // With n of 0 or less the reduction still runs once, because the count is checked only
            // after the first pass.
            if (--remaining <= 0) return
            // Later passes square the previous result from out, so a is read only once and may be
            // the same array as out.
            Interleave.expand64To128(out, 0, 3, t, 0)
        }
    }

    override fun a(): Any? {
        // Loads l1_2 before reading the flag
        l1_2.a
        // The cast throws ClassCastException if a() returns anything other than an h9_2.
        return (g9_2.d.c.a() as h9_2).c()
    }

    /**
     * Each call returns a new, empty map ordered by natural key order, so keys stored in it must
     * be mutually comparable.
     */
    override fun f(): Any = TreeMap<Any, Any>()

}
