/*
 * Duplicates an output stream into two sinks, a FilterOutputStream and a BranchOutputStream, kept
 * in public fields of the wider OutputStream type so they can be swapped after construction.
 */
package io.tee;

import streams.BranchOutputStream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Sends every call to first and then to second. If first throws, second is not reached, except
 * by close, which always closes second.
 */
public final class TeeOutputStream extends OutputStream {
    public OutputStream first;
    public OutputStream second;

    /**
     * Neither stream is checked for null; a null stream fails with NullPointerException on its
     * first use.
     */
    public TeeOutputStream(FilterOutputStream first, BranchOutputStream second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() throws IOException {
        // If both closes throw, the exception from second, raised in the finally block, replaces
        // the one from first.
        try {
            this.first.close();
        } finally {
            this.second.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        this.first.flush();
        this.second.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.first.write(b);
        this.second.write(b);
    }

    @Override
    public final void write(byte[] byArray) throws IOException {
        this.first.write(byArray);
        this.second.write(byArray);
    }

    @Override
    public final void write(byte[] byArray, int off, int len) throws IOException {
        this.first.write(byArray, off, len);
        this.second.write(byArray, off, len);
    }
}
