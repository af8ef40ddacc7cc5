/*
 * Keeps a count changed under the instance lock, so concurrent increments and decrements are not
 * lost.
 */
package com.ibm.igf.utility;

final class Counter
{
    int count;

    synchronized void increment() {
        count++;
    }

    synchronized void decrement() {
        count--;
    }
}
