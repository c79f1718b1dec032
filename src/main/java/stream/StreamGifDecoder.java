/*
 * Lets a Glide byte-buffer GIF decoder accept input streams. handles checks the stream's header
 * for the GIF type when animation is enabled. decode reads the whole stream into memory and hands
 * it to the wrapped decoder.
 */
package stream;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;




public final class StreamGifDecoder implements ResourceDecoder {
    public final List decoders;
    public final ResourceDecoder byteBufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List decoders, ByteBufferGifDecoder resourceDecoder, ArrayPool arrayPool) {
        this.decoders = decoders;
        this.byteBufferDecoder = resourceDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // The whole stream is copied in 16 KB reads, so memory use grows with the GIF's size; a 40
        // KB stream needs at least three reads before read returns -1.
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
        Resource resource = null;
        if(bytes != null) {
           ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
           resource = this.byteBufferDecoder.decode(byteBuffer, width, height, options);
        }
        return resource;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;

        // With DISABLE_ANIMATION set, this decoder declines and leaves the stream unread.
        // Otherwise the given header parsers decide, with arrayPool passed in.
        if(!((Boolean)options.get(GifOptions.DISABLE_ANIMATION)).booleanValue()) {
            Boolean gifResult = ImageHeaderParserUtils.getType(this.decoders, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF ? Boolean.TRUE : Boolean.FALSE;
            boolean isGif = gifResult.booleanValue();
            return isGif;
        }
        return false;
    }
}
