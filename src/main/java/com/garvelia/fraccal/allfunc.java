package com.garvelia.fraccal;

public class allfunc {
    /**
     * getmLCM overwrites Fgcd on every step, so after a call it holds the GCD from the last step.
     */
    long Fgcd, Flcm;

    /**
     * Returns the greatest common divisor of two integers using
     * Euclid's algorithm (iterative modulo).
     *
     * @param fNum the first integer
     * @param sNum the second integer
     * @return the GCD of fNum and sNum, or fNum if sNum is 0
     */
    public long getGCD(long fNum, long sNum) {

        // Example getGCD(12, 18): the pairs go (18, 12), (12, 6), (6, 0), so it returns 6. Java's
        // % keeps the dividend's sign, so negative inputs can give a negative result.
        while (sNum != 0) {
            long t = sNum;
            sNum = fNum % sNum;
            fNum = t;
        }

        return fNum;
    }

    /**
     * Returns the least common multiple given two integers and their GCD.
     * Computed as (fNum / Fgcd) * sNum.
     *
     * @param fNum the first integer
     * @param sNum the second integer
     * @param Fgcd the pre-computed GCD of fNum and sNum
     * @return the LCM of fNum and sNum
     */
    public long getLCM(long fNum, long sNum, long Fgcd) {

        // Dividing first keeps the intermediate smaller. For 4 and 6 with GCD 2, (4 / 2) * 6 = 12.
        // Fgcd is zero only when both numbers are, and the LCM of 0 and 0 is 0.
        long Flcm = (Fgcd == 0) ? 0 : (fNum / Fgcd) * sNum;
        return Flcm;
    }

    /**
     * Returns the greatest common divisor of all integers in the array
     * by folding pairwise GCD computation over the entire array.
     *
     * @param input an array of long integers
     * @return the GCD of all elements in input
     */
    public long getmGCD(long input[]) {

        // An empty array throws ArrayIndexOutOfBoundsException. A single element is returned as
        // is.
        long testgcd = input[0];
        for (int i = 1; i < input.length; i++) {
            testgcd = getGCD(testgcd, input[i]);
        }
        return testgcd;
    }

    /**
     * Returns the least common multiple of all integers in the array
     * by folding pairwise LCM computation, storing the GCD of each step
     * in the Fgcd field.
     *
     * @param input an array of long integers
     * @return the LCM of all elements in input
     */
    public long getmLCM(long input[]) {

        long testlcm = input[0];
        for (int i = 1; i < input.length; i++) {
            // Each step's LCM feeds the next. For {4, 6, 10}: first 12, then gcd(12, 10) = 2 and
            // 12 / 2 * 10 = 60.
            Fgcd = getGCD(testlcm, input[i]);
            testlcm = getLCM(testlcm, input[i], Fgcd);
        }
        return testlcm;
    }

    /**
     * Returns the greatest common divisor of two integers using
     * Euclid's algorithm (recursive modulo).
     *
     * @param fNum the first integer
     * @param sNum the second integer
     * @return the GCD of fNum and sNum, or fNum if sNum is 0
     */
    public long getSimp(long fNum, long sNum) {

        long test;
        // Gives the same result as getGCD, using one recursion level per remainder step.
        if (sNum != 0)
            test = getSimp(sNum, fNum % sNum);
        else
            test = fNum;
        return test;
    }

}
