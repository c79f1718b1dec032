package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

// Reads an image held in memory: its pixels, type and orientation.
public interface BitmapDecoder {
    Bitmap decodeBitmap(BitmapFactory.Options opts);

    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void release();
}
