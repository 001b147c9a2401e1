/*
 * Generates RSA key pairs from BouncyCastle key-generation parameters. init stores the parameters,
 * and generateKeyPair reads strength, public exponent, certainty and the random source from them,
 * so init must run first. generateKeyPair asks generatePrime for p and then for q candidates,
 * rejecting pairs whose difference or modulus NAF weight is too small, and restarts with a new p
 * when the private exponent is too small. generatePrime draws random probable primes, filters them
 * against e and a size bound, trial-divides them, runs its own Miller-Rabin rounds and checks that
 * e is coprime with p − 1. The result pairs a public key with a CRT private key over the same n
 * and e.
 */
package crypto.rsa;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

import org.bouncycastle.crypto.KeyGenerationParameters;

import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;

import org.bouncycastle.math.ec.WNafUtil;

import org.bouncycastle.math.Primes;

import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.params.RSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.RSAKeyParameters;

public final class RsaKeyPairGenerator implements AsymmetricCipherKeyPairGenerator {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    /**
     * Set by init and read by both methods; while it is null, either method throws a
     * NullPointerException.
     */
    public RSAKeyGenerationParameters parameters;

    public final BigInteger generatePrime(
            int bitLength,
            BigInteger e,
            BigInteger sqrdBound) {
        // Caps the attempts at five per requested bit, so a 1024-bit request gets 5120 draws
        // before the IllegalStateException at the end.
        int maxLength = bitLength * 5;
        for (int i = 0; i != maxLength; ++i) {
            BigInteger p1 = BigIntegers.createRandomPrime(bitLength, 1, (SecureRandom) parameters.random);

            // For a prime e, p ≡ 1 mod e means e divides p − 1, so e would have no inverse modulo
            // p − 1 and no private exponent could exist.
            if (p1.mod(e).equals(ONE)) {
                continue;
            }

            // If both primes satisfy p² ≥ sqrdBound, then p·q ≥ sqrdBound; with the 2^(strength −
            // 1) bound passed by generateKeyPair, n has at least strength bits.
            if (!(p1.multiply(p1).compareTo(sqrdBound) >= 0)) {
                continue;
            }

            // Miller-Rabin rounds needed for the requested certainty at this size
            int candidateBits = p1.bitLength();
            int certainty = parameters.certainty;
            int iterations = 4;
            // Round counts grow with certainty and shrink as candidates get larger, using integer
            // division: a 2048-bit candidate at certainty 150 gets 4 + (150 − 128 + 1)/2 = 15
            // rounds, a 1024-bit one at certainty 100 keeps 4, a 512-bit one at certainty 112 gets
            // 7 + 13/2 = 13, and below 512 bits certainty 90 gives 40 + 11/2 = 45.
            if (candidateBits >= 1536) {
                if (certainty <= 100) {
                    iterations = 3;
                } else if (certainty > 128) {
                    iterations = 4 + (certainty - 128 + 1) / 2;
                }
            } else if (candidateBits < 1024) {
                if (candidateBits >= 512) {
                    if (certainty <= 80) {
                        iterations = 5;
                    } else if (certainty > 100) {
                        iterations = 7 + (certainty - 100 + 1) / 2;
                    } else {
                        iterations = 7;
                    }
                } else {
                    iterations = 40;
                    if (certainty > 80) {
                        iterations = 40 + (certainty - 80 + 1) / 2;
                    }
                }
            } else if (certainty > 100) {
                if (certainty > 112) {
                    iterations = 5 + (certainty - 112 + 1) / 2;
                } else {
                    iterations = 5;
                }
            }

            Primes.checkCandidate(p1);

            // trial division by the primes from 2 to 211, grouped into products that fit in an int
            int r = p1.mod(BigInteger.valueOf(223092870)).intValue();
            // Each modulus is a multiple of every prime tested against its remainder, so r % k is
            // zero exactly when k divides p1, and cheap int remainders replace BigInteger
            // divisions.
            boolean hasSmallFactor = r % 2 == 0 || r % 3 == 0 || r % 5 == 0 || r % 7 == 0
                    || r % 11 == 0 || r % 13 == 0 || r % 17 == 0 || r % 19 == 0 || r % 23 == 0;
            // Each later group runs only if no earlier group found a factor.
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(58642669)).intValue();
                hasSmallFactor = r % 29 == 0 || r % 31 == 0 || r % 37 == 0 || r % 41 == 0 || r % 43 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(600662303)).intValue();
                hasSmallFactor = r % 47 == 0 || r % 53 == 0 || r % 59 == 0 || r % 61 == 0 || r % 67 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(33984931)).intValue();
                hasSmallFactor = r % 71 == 0 || r % 73 == 0 || r % 79 == 0 || r % 83 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(89809099)).intValue();
                hasSmallFactor = r % 89 == 0 || r % 97 == 0 || r % 101 == 0 || r % 103 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(167375713)).intValue();
                hasSmallFactor = r % 107 == 0 || r % 109 == 0 || r % 113 == 0 || r % 127 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(371700317)).intValue();
                hasSmallFactor = r % 131 == 0 || r % 137 == 0 || r % 139 == 0 || r % 149 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(645328247)).intValue();
                hasSmallFactor = r % 151 == 0 || r % 157 == 0 || r % 163 == 0 || r % 167 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(1070560157)).intValue();
                hasSmallFactor = r % 173 == 0 || r % 179 == 0 || r % 181 == 0 || r % 191 == 0;
            }
            if (!hasSmallFactor) {
                r = p1.mod(BigInteger.valueOf(1596463769)).intValue();
                hasSmallFactor = r % 193 == 0 || r % 197 == 0 || r % 199 == 0 || r % 211 == 0;
            }

            // Miller-Rabin test
            boolean probablePrime = false;
            // A candidate with a small factor skips the test and keeps probablePrime false.
            if (!hasSmallFactor) {
                SecureRandom random = (SecureRandom) parameters.random;
                Primes.checkCandidate(p1);
                if (random == null) {
                    throw new IllegalArgumentException("'random' cannot be null");
                }
                if (iterations < 1) {
                    throw new IllegalArgumentException("'iterations' must be > 0");
                }
                // A two-bit value is 2 or 3, both prime; an even value with more bits fails
                // testBit(0) and stays not prime.
                if (p1.bitLength() == 2) {
                    probablePrime = true;
                } else if (p1.testBit(0)) {
                    BigInteger wSubOne = p1.subtract(Primes.ONE);
                    BigInteger wSubTwo = p1.subtract(Primes.TWO);
                    // Splits p1 − 1 into 2^s · m with m odd; for p1 = 13, 12 = 2² · 3, so s = 2
                    // and m = 3.
                    int s = wSubOne.getLowestSetBit();
                    BigInteger m = wSubOne.shiftRight(s);
                    probablePrime = true;
                    // The loop stops at the first failed round, leaving probablePrime false.
                    for (int round = 0; round < iterations && probablePrime; ++round) {
                        // Raises a random base between 2 and p1 − 2 to the power m; for p1 = 13
                        // and base 2 this gives z = 8.
                        BigInteger z = BigIntegers.createRandomInRange(Primes.TWO, wSubTwo, random).modPow(m, p1);
                        // A z of 1 or p1 − 1 passes this round at once.
                        if (!z.equals(Primes.ONE) && !z.equals(wSubOne)) {
                            boolean passed = false;
                            // Squares z up to s − 1 times: reaching p1 − 1 passes the round, while
                            // reaching 1 first proves p1 composite. Continuing p1 = 13: 8² mod 13
                            // = 12 = p1 − 1, so the round passes.
                            for (int j = 1; j < s; ++j) {
                                z = z.modPow(Primes.TWO, p1);
                                if (z.equals(wSubOne)) {
                                    passed = true;
                                    break;
                                }
                                if (z.equals(Primes.ONE)) {
                                    break;
                                }
                            }
                            probablePrime = passed;
                        }
                    }
                }
            }

            if (!probablePrime) {
                continue;
            }

            // e must share no factor with p1 − 1; once both p and q pass this check, e is
            // invertible modulo lcm(p − 1, q − 1) in generateKeyPair.
            if (ONE.equals(e.gcd(p1.subtract(ONE)))) {
                return p1;
            }
        }
        // Reached only when every attempt was rejected.
        throw new IllegalStateException("unable to generate prime number for RSA key");
    }

    @Override
    public final void init(KeyGenerationParameters parameters) {
        // The cast throws ClassCastException for any other parameter type; the fields themselves
        // are not read until generateKeyPair.
        this.parameters = (RSAKeyGenerationParameters) parameters;
    }

    @Override
    public final org.bouncycastle.crypto.AsymmetricCipherKeyPair generateKeyPair() {
        int strength = parameters.strength;
        // p takes the extra bit of an odd strength: 2048 splits into 1024 and 1024, 2047 into 1024
        // and 1023.
        int pBitLength = (strength + 1) / 2;
        int qBitLength = strength - pBitLength;
        // minDiffBits is the larger of strength/2 − 100 and strength/3; for 2048 that is max(924,
        // 682) = 924.
        int minDiffBits = strength / 2 - 100;
        if (minDiffBits < strength / 3) {
            minDiffBits = strength / 3;
        }
        // The modulus must have at least strength/4 nonzero NAF digits, which is 512 for a
        // 2048-bit key.
        int minWeight = strength >> 2;
        // d must exceed 2^(strength/2), for example 2^1024 for a 2048-bit key.
        BigInteger dLowerBound = BigInteger.valueOf(2L).pow(strength / 2);
        BigInteger squaredBound = ONE.shiftLeft(strength - 1);
        BigInteger minDiff = ONE.shiftLeft(minDiffBits);
        org.bouncycastle.crypto.AsymmetricCipherKeyPair keyPair = null;
        boolean done = false;
        // Labeled so the inner loops can leave at once: while done is false the next pass draws a
        // new p, and once done is true the loop ends.
        generation:
        while (!done) {
            BigInteger e = parameters.publicExponent;
            while (true) {
                BigInteger p = generatePrime(pBitLength, e, squaredBound);
                while (true) {
                    // Each pass draws a fresh q against the current p.
                    BigInteger q = generatePrime(qBitLength, e, squaredBound);
                    BigInteger diff = q.subtract(p).abs();
                    // Together the two tests require |q − p| > 2^minDiffBits; a failing q is
                    // replaced while p is kept.
                    if (diff.bitLength() < minDiffBits || diff.compareTo(minDiff) <= 0) {
                        continue;
                    }
                    BigInteger n = p.multiply(q);
                    if (n.bitLength() != strength) {
                        // keep the larger prime and draw a new q
                        p = p.max(q);
                        continue;
                    }
                    // modulus with a low NAF weight: draw a new p
                    if (WNafUtil.getNafWeight(n) < minWeight) {
                        break;
                    }
                    // Puts the larger prime in p; the CRT coefficient below is the inverse of p
                    // modulo q.
                    if (p.compareTo(q) < 0) {
                        BigInteger larger = q;
                        q = p;
                        p = larger;
                    }
                    BigInteger pSub1 = p.subtract(ONE);
                    BigInteger qSub1 = q.subtract(ONE);
                    // Computes lcm(p − 1, q − 1) as (p − 1)/gcd · (q − 1), dividing before
                    // multiplying; for p = 11 and q = 7 that is 10/2 · 6 = 30.
                    BigInteger lcm = pSub1.divide(pSub1.gcd(qSub1)).multiply(qSub1);
                    // Invertible because generatePrime checked gcd(e, p − 1) = gcd(e, q − 1) = 1;
                    // e = 7 with lcm 30 gives d = 13, since 7 · 13 = 91 = 3 · 30 + 1.
                    BigInteger d = e.modInverse(lcm);
                    // A d at or below the bound discards both primes and restarts with a new p.
                    if (d.compareTo(dLowerBound) <= 0) {
                        continue generation;
                    }
                    // Reduces d modulo p − 1 and q − 1 for the CRT form: with d = 13, p = 11 and q
                    // = 7 these are 3 and 1.
                    BigInteger dP = d.remainder(pSub1);
                    BigInteger dQ = d.remainder(qSub1);
                    BigInteger qInv = BigIntegers.modOddInverse(p, q);
                    keyPair = new org.bouncycastle.crypto.AsymmetricCipherKeyPair(new RSAKeyParameters(false, n, e),
                            new RSAPrivateCrtKeyParameters(n, e, d, p, q, dP, dQ, qInv));
                    done = true;
                    continue generation;
                }
            }
        }
        // Non-null here, since the loop ends only after it is assigned.
        return keyPair;
    }
}
