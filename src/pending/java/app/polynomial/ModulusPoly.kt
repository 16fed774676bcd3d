/*
 * Holds one of three value pairs, chosen by constructor: an item string with a wrapped pick
 * callback (kind 2), a bit matrix with result points (kind 0), or a polynomial tied to a b_2
 * instance (kind 1) whose coefficients are stored highest degree first. Only kind 1 supports the
 * arithmetic; the field and coefficients getters cast subject and payload, so calling them on
 * another kind throws ClassCastException. Addition, multiplication and negation reduce
 * coefficients modulo 929. New polynomials go through the coefficient constructor, which strips
 * leading zeros so that a nonzero polynomial never starts with 0.
 */
package app.polynomial

import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickActionCallback
import g5.PickActionCallbackAdapter
import na.b_2

/**
 * Represents a polynomial whose coefficients are elements of a ModulusGF field,
 * with arithmetic taken modulo 929 ([kind] 1). Instances of [kind] 0 and 2 only
 * hold the two values they were created with.
 */
class ModulusPoly {

    /**
     * Set to 0, 1 or 2 by the constructor used; toString reads it to decide whether to print
     * terms.
     */
    val kind: Int

    val subject: Any

    val payload: Any

    constructor(itemData: String, impl: NativeBarcodePickActionCallback) {
        kind = 2
        subject = itemData
        payload = PickActionCallbackAdapter(impl)
    }

    constructor(field: b_2, coefficients: IntArray) {
        kind = 1
        // An empty array is rejected with IllegalArgumentException, since isZero and evaluateAt
        // read coefficients[0].
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        subject = field
        // Leading zeros are stripped: [0, 0, 5, 7] gives [5, 7], and an all-zero array such as [0,
        // 0] collapses to [0].
        if (coefficients.size > 1 && coefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < coefficients.size && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == coefficients.size) {
                payload = intArrayOf(0)
            } else {
                val trimmed = IntArray(coefficients.size - firstNonZero)
                System.arraycopy(
                    coefficients,
                    firstNonZero,
                    trimmed,
                    0,
                    trimmed.size
                )
                payload = trimmed
            }
        } else {
            // The caller's array is stored itself, not copied, so changing it afterwards changes
            // this polynomial.
            payload = coefficients
        }
    }

    constructor(source: BitMatrix, items: Array<ResultPoint>) {
        kind = 0
        subject = source
        payload = items
    }

    // the values a polynomial was created with
    private val field: b_2
        get() = subject as b_2

    private val coefficients: IntArray
        get() = payload as IntArray

    val degree: Int
        get() = coefficients.size - 1

    /**
     * This relies on the constructor's trimming: only the single-entry array [0] can have a zero
     * first entry.
     */
    val isZero: Boolean
        get() = coefficients[0] == 0

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    fun getCoefficient(degree: Int): Int {
        // Degree 0 maps to the last index: for [3, 0, 1], getCoefficient(0) is 1 and
        // getCoefficient(2) is 3.
        return coefficients[coefficients.size - 1 - degree]
    }

    /**
     * @param a A value to evaluate this polynomial at.
     * @return evaluation of this polynomial at a point
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0)
        }
        // At a = 1 every power of x is 1, so the value is the coefficient sum mod 929; for
        // example, [900, 50] gives 950 % 929 = 21.
        if (a == 1) {
            // Just the sum of the coefficients
            val size = coefficients.size
            var result = 0
            for (i in 0 until size) {
                result = (result + coefficients[i]) % 929
            }
            return result
        }
        // Otherwise the loop starts from the highest-degree coefficient, passes a and the running
        // result to field.b, adds the next coefficient and reduces mod 929 at each step.
        var result = coefficients[0]
        val size = coefficients.size
        for (i in 1 until size) {
            result = (field.b(a, result) + coefficients[i]) % 929
        }
        return result
    }

    fun add(other: ModulusPoly): ModulusPoly {
        // Polynomials whose b_2 instances are not equal are rejected with
        // IllegalArgumentException.
        require(field == other.field) { "ModulusPolys do not have same ModulusGF field" }
        // A zero operand makes the method return the other polynomial object itself, not a copy.
        if (isZero) {
            return other
        }
        if (other.isZero) {
            return this
        }
        var smallerCoefficients = coefficients
        var largerCoefficients = other.coefficients
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        // The arrays are aligned at their low-degree end: adding [1, 2] and [3] gives lengthDiff
        // 1, copies the 1, then sets the last entry to (3 + 2) % 929 = 5, giving [1, 5].
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] =
                (smallerCoefficients[i - lengthDiff] + largerCoefficients[i]) % 929
        }

        // The constructor trims leading zeros left when high terms cancel: [5, 1] plus [924, 3]
        // gives [0, 4], which becomes [4].
        return ModulusPoly(field, sumDiff)
    }

    fun subtract(other: ModulusPoly): ModulusPoly {
        require(field == other.field) { "ModulusPolys do not have same ModulusGF field" }
        if (other.isZero) {
            return this
        }
        return add(other.negate())
    }

    fun multiply(other: ModulusPoly): ModulusPoly {
        require(field == other.field) { "ModulusPolys do not have same ModulusGF field" }
        if (isZero || other.isZero) {
            // If either side is zero, field.c is returned instead of a computed product.
            return field.c
        }
        val aCoefficients = coefficients
        val aLength = aCoefficients.size
        val bCoefficients = other.coefficients
        val bLength = bCoefficients.size
        // Sizes m and n give m + n - 1 slots, so degree 1 times degree 2 gives 4 entries; each
        // pair's field.b result is added into slot i + j mod 929.
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val aCoeff = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = (field.b(aCoeff, bCoefficients[j]) + product[i + j]) % 929
            }
        }
        return ModulusPoly(field, product)
    }

    fun negate(): ModulusPoly {
        val size = coefficients.size
        val negative = IntArray(size)
        for (i in 0 until size) {
            // Each coefficient c becomes (929 - c) % 929, so 5 becomes 924 and 0 stays 0 rather
            // than 929.
            negative[i] = (929 - coefficients[i]) % 929
        }
        return ModulusPoly(field, negative)
    }

    fun scale(scalar: Int): ModulusPoly {
        // A scalar of 0 returns field.c, and a scalar of 1 returns this object unchanged.
        if (scalar == 0) {
            return field.c
        }
        if (scalar == 1) {
            return this
        }
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = field.b(coefficients[i], scalar)
        }
        return ModulusPoly(field, product)
    }

    override fun toString(): String {
        // Kinds 0 and 2 fall back to the default Object text.
        if (kind != 1) {
            return super.toString()
        }
        val result = StringBuilder(8 * degree)
        for (degree in degree downTo 0) {
            var coefficient = getCoefficient(degree)
            if (coefficient != 0) {
                // Negative coefficients print as " - " followed by their absolute value.
                if (coefficient < 0) {
                    result.append(" - ")
                    coefficient = -coefficient
                } else if (result.isNotEmpty()) {
                    result.append(" + ")
                }
                // A coefficient of 1 is omitted except on the constant term, and zero terms are
                // skipped, so [3, 0, 1] prints as "3x^2 + 1".
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient)
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x')
                    } else {
                        result.append("x^")
                        result.append(degree)
                    }
                }
            }
        }
        return result.toString()
    }

}
