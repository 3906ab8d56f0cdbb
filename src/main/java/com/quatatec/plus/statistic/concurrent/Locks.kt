/*
 * Inline lock helpers that lock, run the block and unlock in a finally, so the lock is released
 * even when the block throws. The read-write variant gives up this thread's read holds while it
 * takes the write lock.
 */
package com.quatatec.plus.statistic.concurrent

import com.quatatec.plus.statistic.functions.NoArgCallback
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

inline fun <T> Lock.withLock(action: NoArgCallback<T>): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}

// Releases the read locks held by this thread before taking the write lock, and re-acquires them afterwards.
inline fun <T> ReentrantReadWriteLock.withUpgradedWriteLock(action: NoArgCallback<T>): T {
    val readLock = readLock()
    // If this thread already holds the write lock, the write lock can be re-entered, so its read
    // holds are kept. Otherwise writeLock().lock() would wait forever on this thread's own reads.
    val readHoldCount = if (writeHoldCount == 0) readHoldCount else 0
    repeat(readHoldCount) { readLock.unlock() }
    val writeLock = writeLock()
    writeLock.lock()
    try {
        return action()
    } finally {
        // Read holds are taken back before the write lock is released, which the lock allows as a
        // downgrade, so no other writer can get in between.
        repeat(readHoldCount) { readLock.lock() }
        writeLock.unlock()
    }
}

inline fun <T> ReentrantReadWriteLock.withReadLock(action: NoArgCallback<T>): T {
    val readLock = readLock()
    readLock.lock()
    try {
        return action()
    } finally {
        readLock.unlock()
    }
}
