/*
 * Buffers written characters and sends each finished line as one log entry. Both flush and close
 * send any partial line still held in the buffer.
 */
package app.gltexture;

import android.util.Log;

import java.io.Writer;

/**
 * 쓰인 문자를 줄 단위로 모아 "GLTextureView" 태그의 verbose 로그로 내보내는 Writer.
 */
public final class LogWriter extends Writer {
    public final StringBuilder builder = new StringBuilder();

    public void flushBuilder() {
        if (builder.length() > 0) {
            Log.v("GLTextureView", builder.toString());
            builder.delete(0, builder.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] buf, int offset, int count) {
        // Newlines are never logged; each one ends the current entry, and an empty line makes no
        // entry because flushBuilder skips an empty buffer.
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            if (c == '\n') {
                flushBuilder();
            } else {
                builder.append(c);
            }
        }
    }
}
