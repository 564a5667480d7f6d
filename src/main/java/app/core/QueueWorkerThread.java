/*
 * Runs one of two loops, chosen by the constructor. The group constructor gives mode 0, a
 * background-priority thread that blocks in wait() until interrupted. The name-only constructor
 * gives mode 1. It repeatedly calls o_2.h() while holding the lock d_2.h, stops when the result
 * equals d_2.l after clearing that field, and otherwise calls j() on a non-null result once the
 * lock is released.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

import k5.o_2;
import p5.d_2;

public final class QueueWorkerThread extends Thread {
    public final int mode;

    public QueueWorkerThread(String name) {
        super(name);
        this.mode = 1;
    }

    public QueueWorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Idles at background priority until interrupted.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        do {
                            // A spurious wakeup just loops back into wait().
                            wait();
                        } while (true);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            default:
                while (true) {
                    // An InterruptedException thrown inside the try is ignored and the loop starts
                    // over, so interruption alone does not end mode 1.
                    try {
                        ReentrantLock reentrantLock = d_2.h;
                        ReentrantLock reentrantLock2 = d_2.h;
                        reentrantLock2.lock();
                        d_2 node;
                        try {
                            node = o_2.h();
                            // Reaching the node stored in d_2.l ends the worker. The field is
                            // cleared while the lock is still held, and the finally block still
                            // unlocks before run() returns.
                            if (node == d_2.l) {
                                d_2.l = null;
                                return;
                            }
                        } finally {
                            reentrantLock2.unlock();
                        }
                        // The item is run after the lock has been released.
                        if (node != null) {
                            node.j();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
        }
    }
}
