/*
 * Does modular arithmetic on 256-bit numbers held as eight 32-bit words, least significant first,
 * plus DER encoding of signature pairs and some small Android helpers. Products and squares go
 * through FieldOps into 16-word scratch arrays, reduceWide folds them to eight words, and
 * reduceOverflow with addModulusComplement brings the result below primeWords. encode and decode
 * work as a pair: decode accepts bytes only if encode rebuilds exactly the same bytes.
 * setViewFlags caches a reflected field in companion state shared by all instances.
 */
package app.crypto

import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.util.Log
import android.util.TypedValue
import android.view.View

import app.serial.AppRegistry

import kotlin.Pair

import dd.ShortHolder

import androidx.viewbinding.ViewBinding as ViewHolder

import java.lang.reflect.Field
import java.math.BigInteger
import java.util.Arrays
import java.util.LinkedHashMap

import m7.ListHolder

import org.bouncycastle.asn1.ASN1EncodableVector as AsnElementList
import org.bouncycastle.asn1.ASN1Integer as AsnInteger
import org.bouncycastle.asn1.ASN1Primitive as AsnPrimitive
import org.bouncycastle.asn1.ASN1Sequence as AsnSequence
import org.bouncycastle.asn1.DERSequence as DerSequenceEncoder

import org.bouncycastle.math.raw.Nat256 as FieldOps
import kotlin.math.roundToInt
import app.coroutines.util.Encoder
import m7.ValueSource
import org.bouncycastle.crypto.signers.DSAEncoding as Signer

open class MathUtils :Encoder,ValueSource, Signer {


    companion object {
        /**
         * The modulus, least significant word first; reduceOverflow compares results against it.
         */
        val primeWords: IntArray = intArrayOf(-1, -1, -1, 0, 0, 0, 1, -1)
        val reductionWords: IntArray = intArrayOf(
            1,
            0,
            0,
            -2,
            -1,
            -1,
            -2,
            1,
            -2,
            1,
            -2,
            1,
            1,
            -2,
            2,
            -2
        )
        val defaultCodec: MathUtils = MathUtils()
        val fieldCodec: MathUtils = MathUtils()
        val sequenceCodec: MathUtils = MathUtils()

        // Adds 2^256 - p to z, which takes the modulus p off z modulo 2^256.
        fun addModulusComplement(z: IntArray) {
            // c is a signed 64-bit carry and shr is arithmetic, so a borrow moves up as -1 and a
            // carry as +1; words 1–2 and 4–5 are rewritten only when a carry is pending. Example:
            // z[0] = 0xffffffff gives c = 2^32, z[0] = 0 and a carry of 1 into z[1].
            var c = (z[0].toLong() and 0xffffffffL) + 1L
            z[0] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += z[1].toLong() and 0xffffffffL
                z[1] = c.toInt()
                c = (c shr 32) + (z[2].toLong() and 0xffffffffL)
                z[2] = c.toInt()
                c = c shr 32
            }
            c += (z[3].toLong() and 0xffffffffL) - 1L
            z[3] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += z[4].toLong() and 0xffffffffL
                z[4] = c.toInt()
                c = (c shr 32) + (z[5].toLong() and 0xffffffffL)
                z[5] = c.toInt()
                c = c shr 32
            }
            c += (z[6].toLong() and 0xffffffffL) - 1L
            z[6] = c.toInt()
            // The carry out of z[7] is dropped, which is the wrap modulo 2^256.
            c = (c shr 32) + (z[7].toLong() and 0xffffffffL) + 1L
            z[7] = c.toInt()
        }



        // Folds an overflow word back into z and brings the result below the modulus.
        fun reduceOverflow(z: IntArray, overflow: Int) {
            var c = 0L
            // With overflow zero, c stays 0 and only the comparison below decides.
            if (overflow != 0) {
                // Adds cc times the same signed word pattern addModulusComplement uses (plus at
                // words 0 and 7, minus at 3 and 6), folding overflow times 2^256 into z.
                val cc = overflow.toLong() and 0xffffffffL
                c = (z[0].toLong() and 0xffffffffL) + cc
                z[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[1].toLong() and 0xffffffffL
                    z[1] = c.toInt()
                    c = (c shr 32) + (z[2].toLong() and 0xffffffffL)
                    z[2] = c.toInt()
                    c = c shr 32
                }
                c += (z[3].toLong() and 0xffffffffL) - cc
                z[3] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[4].toLong() and 0xffffffffL
                    z[4] = c.toInt()
                    c = (c shr 32) + (z[5].toLong() and 0xffffffffL)
                    z[5] = c.toInt()
                    c = c shr 32
                }
                c += (z[6].toLong() and 0xffffffffL) - cc
                z[6] = c.toInt()
                c = (c shr 32) + (z[7].toLong() and 0xffffffffL) + cc
                z[7] = c.toInt()
                c = c shr 32
            }
            // && binds tighter than ||, so the final step runs on any leftover carry, or when z[7]
            // is all ones and z is at least primeWords; a smaller top word already means z is
            // below primeWords, whose top word is all ones.
            if (c != 0L || z[7] == -1 && FieldOps.gte(
                    z,
                    primeWords
                )
            ) {
                addModulusComplement(z)
            }
        }
        // Reduces a 16-word product in x to 8 words in z.
        fun reduceWide(x: IntArray, z: IntArray) {
            val xxx8 = x[8].toLong() and 0xffffffffL
            val xxx9 = x[9].toLong() and 0xffffffffL
            val xxx10 = x[10].toLong() and 0xffffffffL
            val xxx11 = x[11].toLong() and 0xffffffffL
            val xxx12 = x[12].toLong() and 0xffffffffL
            val xxx13 = x[13].toLong() and 0xffffffffL
            val xxx14 = x[14].toLong() and 0xffffffffL
            val xxx15 = x[15].toLong() and 0xffffffffL
            // t0 to t7 are sums of high words shared by several output words; the -6 folded into
            // t0 is matched by the +6 added to the final carry handed to reduceOverflow.
            val t0 = xxx8 - 6L
            val t1 = xxx9 + xxx10
            val t2 = xxx10 + xxx11 - xxx15
            val t3 = xxx11 + xxx12
            val t4 = xxx12 + xxx13
            val t5 = xxx13 + xxx14
            val t6 = xxx14 + xxx15
            val t7 = t5 - (t0 + xxx9)
            // Each step adds low word x[i] to a signed mix of high words, so c may be negative
            // between steps.
            var c = (x[0].toLong() and 0xffffffffL) - t3 - t7 + 0L
            z[0] = c.toInt()
            c = (c shr 32) + (x[1].toLong() and 0xffffffffL) + t1 - t4 - t6
            z[1] = c.toInt()
            c = (c shr 32) + (x[2].toLong() and 0xffffffffL) + t2 - t5
            z[2] = c.toInt()
            c = (c shr 32) + (x[3].toLong() and 0xffffffffL) + (t3 shl 1) + t7 - t6
            z[3] = c.toInt()
            c = (c shr 32) + (x[4].toLong() and 0xffffffffL) + (t4 shl 1) + xxx14 - t1
            z[4] = c.toInt()
            c = (c shr 32) + (x[5].toLong() and 0xffffffffL) + (t5 shl 1) - t2
            z[5] = c.toInt()
            c = (c shr 32) + (x[6].toLong() and 0xffffffffL) + (t6 shl 1) + t7
            z[6] = c.toInt()
            c = (c shr 32) + (x[7].toLong() and 0xffffffffL) + (xxx15 shl 1) + t0 - t2 - t4
            z[7] = c.toInt()
            reduceOverflow(z, ((c shr 32) + 6L).toInt())
        }
        fun squareMod(a: IntArray, z: IntArray) {
            // A fresh 16-word buffer per call; a is read fully before z is written, so z may be
            // the same array as a.
            val tt = IntArray(16)
            FieldOps.square(a, tt)
            reduceWide(tt, z)
        }
        /**
         * A count below 1 still squares once, because the check follows the first reduction; count
         * 3 gives z = a^8 reduced.
         */
        fun squareNTimes(count: Int, a: IntArray, z: IntArray) {
            val tt = IntArray(16)
            FieldOps.square(a, tt)
            var i = 0
            while (true) {
                reduceWide(tt, z)
                if (++i >= count) {
                    return
                }
                FieldOps.square(z, tt)
            }
        }
        fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
            val tt = IntArray(16)
            FieldOps.mul(x, y, tt)
            reduceWide(tt, z)
        }
        // On a borrow, adds the modulus back to z.
        fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
            // An underflow leaves z as x - y + 2^256; the pattern -1, +1, +1, -1 at words 0, 3, 6,
            // 7 is the negation of addModulusComplement's, and with the dropped final carry this
            // adds the modulus.
            if (FieldOps.sub(x, y, z) != 0) {
                var c = (z[0].toLong() and 0xffffffffL) - 1L
                z[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[1].toLong() and 0xffffffffL
                    z[1] = c.toInt()
                    c = (c shr 32) + (z[2].toLong() and 0xffffffffL)
                    z[2] = c.toInt()
                    c = c shr 32
                }
                c += (z[3].toLong() and 0xffffffffL) + 1L
                z[3] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += z[4].toLong() and 0xffffffffL
                    z[4] = c.toInt()
                    c = (c shr 32) + (z[5].toLong() and 0xffffffffL)
                    z[5] = c.toInt()
                    c = c shr 32
                }
                c += (z[6].toLong() and 0xffffffffL) + 1L
                z[6] = c.toInt()
                c = (c shr 32) + (z[7].toLong() and 0xffffffffL) - 1L
                z[7] = c.toInt()
            }
        }
        var viewFlagsFieldLoaded = false
        var viewFlagsField: Field? = null

        /**
         * Each entry becomes "key: value", joined by newlines in the map's insertion order; an
         * empty map gives an empty string.
         */
        fun <K, V> LinkedHashMap<K, V>.formatEntries(): String {
            return map { "${it.key}: ${it.value}" }.joinToString("\n")
        }

        fun Context.isGpsEnabled(): Boolean {
            // "location" and "gps" are the values of Context.LOCATION_SERVICE and
            // LocationManager.GPS_PROVIDER; a null service makes the cast throw.
            val systemService = getSystemService("location")
            return (systemService as LocationManager).isProviderEnabled("gps")
        }

        fun millisToSeconds(millis: Long): Int {
            // Float division, then rounding half up: 1500 gives 2 and 1499 gives 1; very large
            // millis lose precision as Float.
            return (millis.toFloat() / 1000).roundToInt()
        }

        fun secondsToMinutes(seconds: Float): Int {
            // 90 seconds gives 2 and 89 gives 1; NaN makes roundToInt throw.
            return (seconds / 60).roundToInt()
        }

        // Zero maps to 9; other values fall into the buckets 1 to 5.
        fun bucketIndex(value: Float): Int {
            // -0.0f also equals 0.0f, so it returns 9 as well.
            if (value == 0.0f) {
                return 9
            }
            val d = value.toDouble()
            // Each bound is an exclusive upper limit: 1.25 gives 2 and 3.05 gives 5; negatives
            // land in 1, and NaN fails every test and gives 5.
            return when {
                d < 1.25 -> 1
                d < 1.67 -> 2
                d < 2.5 -> 3
                d < 3.05 -> 4
                else -> 5
            }
        }
    }

    override fun decode(r: BigInteger?, encoding: ByteArray): Array<BigInteger> {


        // Input that is not a sequence, or elements that are not integers, make these casts throw
        // ClassCastException rather than the IllegalArgumentException below.
        val seq: AsnSequence = AsnPrimitive.fromByteArray(encoding) as AsnSequence
        if (seq.size() == 2) {
            val r2: AsnInteger = seq.elementAt(0) as AsnInteger
            val rValue = r2.value()
            // Each value must lie in [0, r) when r is non-null; with a null r only negatives are
            // rejected.
            if (rValue.signum() < 0 || (r != null && rValue.compareTo(r) >= 0)) {
                throw IllegalArgumentException("Value out of range")
            }
            val r3: AsnInteger = seq.elementAt(1) as AsnInteger
            val s = r3.value()
            if (s.signum() < 0 || (r != null && s.compareTo(r) >= 0)) {
                throw IllegalArgumentException("Value out of range")
            }
            // Re-encoding and comparing bytes rejects input that parses to the same two integers
            // but differs from the exact DER form encode produces.
            if (Arrays.equals(encode(r, rValue, s), encoding)) {
                return arrayOf(rValue, s)
            }
        }
        // Also reached when the sequence holds other than two elements.
        throw IllegalArgumentException("Malformed signature")
    }

    override fun convert(input: Any?): Any? {
        // Null or any other type makes the cast throw.
        return (input as ShortHolder).value()
    }

    override fun get(): Any? {
        // read for its side effect of loading the holder class
        ListHolder.items
        // value() is narrowed to Int and returned boxed as Any?.
        val t = AppRegistry.instance.get().value().toInt()
        return t
    }

    override fun encode(n: BigInteger?, r: BigInteger, s: BigInteger): ByteArray {


        val vector: AsnElementList = AsnElementList()
        // Same range rule as decode: r and s must each lie in [0, n), and a null n skips the upper
        // bound; r is checked before anything is added.
        if (r.signum() < 0 || (n != null && r.compareTo(n) >= 0)) {
            throw IllegalArgumentException("Value out of range")
        }
        vector.add(AsnInteger(r))
        if (s.signum() < 0 || (n != null && s.compareTo(n) >= 0)) {
            throw IllegalArgumentException("Value out of range")
        }
        vector.add(AsnInteger(s))
        // Produces the DER bytes of a SEQUENCE of the two INTEGERs r and s, in that order.
        return DerSequenceEncoder(vector).encoded("DER")
    }


    fun setViewFlags(view: View, flags: Int) {
        // The lookup runs only while the flag is false, and the flag is set even when the field is
        // missing, so later calls skip the lookup and, with a null field, change nothing.
        if (!viewFlagsFieldLoaded) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) { Log.i("ViewUtilsBase", "fetchViewFlagsField: ") }
            viewFlagsFieldLoaded = true
        }
        try {
            val field = viewFlagsField

            if ( field != null) {
                // keeps every current flag except the bits under 0xc, which come from flags
                field.setInt(view, flags or (field.getInt(view) and 12.inv()))
            }
        } catch (e: IllegalAccessException) { }
    }

}
