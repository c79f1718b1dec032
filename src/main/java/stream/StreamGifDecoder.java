package stream;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import stream.a_2;
import stream.i_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.transform.k_2;
import app.transform.m_2;

import v3.f0_2;

import w3.g_2;

public final class StreamGifDecoder implements m_2 {
    public final List decoders;
    public final m_2 byteBufferDecoder;
    public final g_2 arrayPool;

    public StreamGifDecoder(List decoders, a_2 resourceDecoder, g_2 arrayPool) {
        this.decoders = decoders;
        this.byteBufferDecoder = resourceDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final f0_2 a(Object source, int width, int height, k_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(0x4000);
        byte[] bytes = null;
        try {
            byte[] temp = new byte[0x4000];  // 初始化为 16KB
            int bytesRead;
            while ((bytesRead = inputStream.read(temp)) != -1) {
                byteArrayOutputStream.write(temp, 0, bytesRead);
            }
            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch(IOException e) {
            if(Log.isLoggable("StreamGifDecoder", 5)) {
            }
        }
        f0_2 resource = null;
        if(bytes != null) {
           ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
           resource = this.byteBufferDecoder.a(byteBuffer, width, height, options);
        }
        return resource;
    }

    @Override
    public final boolean b(Object source, k_2 options) throws IOException {
        InputStream inputStream = (InputStream) source;

        if(!((Boolean)options.c(i_2.b)).booleanValue()) {
            Boolean gifResult = com.bumptech.glide.e_2.w(this.arrayPool, inputStream, this.decoders) == ImageHeaderParser.ImageType.GIF ? Boolean.TRUE : Boolean.FALSE;
            boolean isGif = gifResult.booleanValue();
            return isGif;
        }
        return false;
    }
}
