/*
 * Builds a new MuPDF PDF document with one page per image path, each page sized from the given
 * page size in points. Each image is scaled to fit with its aspect ratio kept, centred, and turned
 * by its orientation through numbers written as one content line. Per page a resources dictionary
 * and content buffer are filled, passed to addPage, then reset for the next image. The finished
 * document and its page count go into the session, which is returned.
 */
package quarevel;

import android.graphics.RectF;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.Image;
import com.artifex.mupdf.fitz.PDFObject;
import com.artifex.mupdf.fitz.Rect;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import pagesize.PageSize;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine that processes a list of image file paths and converts them into a single PDF document.
 * It scales and centers each image to fit a specified page size.
 */
public final class ImagesToPdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentSession session;
    public final PageSize pageSize;
    public final List imagePaths;

    public ImagesToPdfCoroutine(DocumentSession session, List imagePaths, PageSize pageSize, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.imagePaths = imagePaths;
        this.pageSize = pageSize;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagesToPdfCoroutine(this.session, this.imagePaths, this.pageSize, continuation);
    }

    /**
     * Casts the scope and continuation, builds a new instance through create and runs its body at
     * once with Unit as the resume value.
     */
    public final Object invoke(Object obj, Object continuation) {
        return ((ImagesToPdfCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, so a failed start never builds a document.
        ResultKt.throwOnFailure(obj);
        ImagePdfDocument imagePdfDocument = new ImagePdfDocument();
        // The page size in millimetres, as PDF points (1/72 inch)
        float applyDimension = this.pageSize.width * 72.0f / 25.4f;
        // For example, a height of 297 mm gives 297 * 72 / 25.4 ≈ 841.89 points.
        float applyDimension2 = this.pageSize.height * 72.0f / 25.4f;
        List list = this.imagePaths;
        // A null list leaves the document with no pages and a page count of zero.
        if (list != null) {
            for (Object path : list) {
                Image image = new Image((String) path);
                PDFObject addImage = imagePdfDocument.addImage(image);
                addImage.put(StringDecoder.decode(""), imagePdfDocument.newName(StringDecoder.decode("")));
                // Created lazily and cleared at the end of each iteration, so every image gets its
                // own dictionary.
                if (imagePdfDocument.resources == null) {
                    imagePdfDocument.resources = imagePdfDocument.newDictionary();
                }
                PDFObject resources = imagePdfDocument.resources;
                if (resources != null) {
                    resources.put(StringDecoder.decode(""), addImage);
                }
                int orientation = image.getOrientation();
                // Orientations 2 and 4 swap the image's width and height on the page
                boolean rotated = orientation == 2 || orientation == 4;
                float width = rotated ? image.getHeight() : image.getWidth();
                float height = rotated ? image.getWidth() : image.getHeight();
                // Scale that fits the possibly swapped size inside the page: a 1000 x 2000 image
                // on a 595.28 x 841.89 page gives min(0.595, 0.421) = 0.421.
                float min = Math.min(applyDimension / width, applyDimension2 / height);
                // The rectangle keeps the image's own width and height; only the scale used the
                // swapped size, so after a quarter turn the drawn extent still fits the page.
                float scaledWidth = image.getWidth() * min;
                float scaledHeight = image.getHeight() * min;
                // Centring offsets: in the example above, (595.28 - 420.94) / 2 ≈ 87.17
                // horizontally and 0 vertically.
                float offsetX = (applyDimension - scaledWidth) / 2.0f;
                float offsetY = (applyDimension2 - scaledHeight) / 2.0f;
                RectF rectF = new RectF(offsetX, offsetY, scaledWidth + offsetX, scaledHeight + offsetY);
                BigDecimal widthValue = ImagePdfDocument.formatFloat(rectF.width());
                BigDecimal heightValue = ImagePdfDocument.formatFloat(rectF.height());
                int orientation2 = image.getOrientation();
                double degrees = 0.0d;
                // Orientation 2 maps to 270 degrees, 3 to 180, 4 to 90 and any other value to 0.
                if (orientation2 == 2) {
                    degrees = 270.0d;
                } else if (orientation2 == 3) {
                    degrees = 180.0d;
                } else if (orientation2 == 4) {
                    degrees = 90.0d;
                }
                int orientation3 = image.getOrientation();
                float x;
                // For quarter turns the centring uses the other page side, since the axes swap;
                // for orientation 3 with the example width, -420.94 - 87.17 ≈ -508.11.
                if (orientation3 == 2) {
                    x = (applyDimension2 - rectF.width()) / 2.0f;
                } else if (orientation3 != 3) {
                    if (orientation3 == 4) {
                        x = (-rectF.width()) - ((applyDimension2 - rectF.width()) / 2.0f);
                    } else {
                        x = rectF.left;
                    }
                } else {
                    x = (-rectF.width()) - ((applyDimension - rectF.width()) / 2.0f);
                }
                BigDecimal xValue = ImagePdfDocument.formatFloat(x);
                int orientation4 = image.getOrientation();
                float y;
                // Mirrors the x cases with the page sides exchanged; values other than 2, 3 and 4
                // keep the rectangle's own top.
                if (orientation4 == 2) {
                    y = (-rectF.height()) - ((applyDimension - rectF.height()) / 2.0f);
                } else if (orientation4 != 3) {
                    if (orientation4 == 4) {
                        y = (applyDimension - rectF.height()) / 2.0f;
                    } else {
                        y = rectF.top;
                    }
                } else {
                    y = (-rectF.height()) - ((applyDimension2 - rectF.height()) / 2.0f);
                }
                BigDecimal yValue = ImagePdfDocument.formatFloat(y);
                String translation = StringDecoder.decode("") + xValue + " " + yValue + StringDecoder.decode("");
                double radians = Math.toRadians(degrees);
                double sin = Math.sin(radians);
                float cos = (float) Math.cos(radians);
                // Rotation entries cos, -sin, sin, cos with six decimals; for 90 degrees this
                // gives 0.000000 -1.000000 1.000000 0.000000, since the tiny float cosine rounds
                // to zero.
                String rotation = ImagePdfDocument.formatFloat(cos) + " " + ImagePdfDocument.formatFloat((float) -sin) + " "
                        + ImagePdfDocument.formatFloat((float) sin) + " " + ImagePdfDocument.formatFloat(cos)
                        + StringDecoder.decode("");
                String scale = widthValue + StringDecoder.decode("") + heightValue + StringDecoder.decode("");
                String content = StringDecoder.decode("") + rotation + " " + translation + " " + scale + StringDecoder.decode("");
                imagePdfDocument.contentBuffer.writeLine(content);
                PDFObject pageResources = imagePdfDocument.newDictionary();
                pageResources.put(StringDecoder.decode(""), imagePdfDocument.resources);
                Buffer buffer = imagePdfDocument.contentBuffer;
                // The page box runs from the origin to the page size in points with rotation 0,
                // since any turn is already in the content line.
                PDFObject page = imagePdfDocument.addPage(new Rect(0.0f, 0.0f, applyDimension, applyDimension2), 0, pageResources, buffer);
                StringDecoder.decode("");
                StringDecoder.decode("");
                Objects.toString(pageResources);
                Objects.toString(buffer);
                // Index -1 appends the page after all existing ones, so pages follow the list
                // order.
                imagePdfDocument.insertPage(-1, page);
                // Each page gets a new buffer, and the resources are released and nulled so
                // nothing from this image carries into the next page.
                imagePdfDocument.contentBuffer = new Buffer();
                PDFObject oldResources = imagePdfDocument.resources;
                if (oldResources != null) {
                    oldResources.destroy();
                }
                imagePdfDocument.resources = null;
            }
        }
        this.session.document = imagePdfDocument;
        this.session.pageCount = imagePdfDocument.countPages();
        return this.session;
    }
}
